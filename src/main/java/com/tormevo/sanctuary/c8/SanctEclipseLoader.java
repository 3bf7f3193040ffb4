package com.tormevo.sanctuary.c8;

/**
 * <p>Title: Sanctuary Eclipse Loader</p>
 * The loader to logically divide different tormevo tools 
 */
public class SanctEclipseLoader {
	 /**
	  * Class names are kept as strings so that the manager classes are found by name at run time.
	  */
	 private final static String slipManagerClass = 
			    "com.tormevo.sanctuary.lm.mgr.SlipManager";
	 private final static String serialClass = 
			    "com.tormevo.sanctuary.lm.mgr.Serial";
	 
	public SanctEclipseLoader(){
		
	}
	
	// Delegates to the SanctStandardLoader
	public static SanctLicenseManager newLicenseManagerInstance() throws SanctException
    {
        // Both factory methods only forward to SanctStandardLoader; this class keeps no state.
        return SanctStandardLoader.newLicenseManagerInstance();
    }
	
	// Call the SanctStandardLoader to use the slip management
	public static SerialNumber newSerialNumber(String serial)
    {
        return SanctStandardLoader.newSerialNumber(serial);
    }
}
