package com.tormevo.sanctuary.c8;

import java.io.File;
import java.util.Collection;
import java.util.Properties;
import java.util.Vector;

public interface SanctLicenseState
{
	/**
	 * Registration method codes stored through setRegistrationMethod and returned by
	 * getRegistrationMethod.
	 */
	public static final int REGISTER_SERIAL = 1;
	public static final int REGISTER_IMPORT = 2;
	public static final int REGISTER_LATER = 3;
	public static final int REGISTER_BY_INTERNET = 4;
	public static final int REGISTER_BY_EMAIL = 5;
	public static final int REGISTER_BY_WEB = 6;
  public static final int REGISTER_BY_PHONE = 7;
  public static final int REGISTER_BY_SLIP = 8;
  public static final int REGISTER_PASTE = 9;
	
	/**
	 * 0 means the serial is valid; the ERROR_ codes below report failures.
	 */
	public static final int VALID_SERIAL = 0;
	
	/**
	 * Error codes are not contiguous; 6 is not defined here, and ERROR_EXPIRED is 301.
	 */
	public static final int ERROR_INTERNAL = 1;
    public static final int ERROR_CONNECTING = 2;
    public static final int ERROR_PROXY = 3;
    public static final int ERROR_INVALID_LIC = 4;
    public static final int ERROR_INVALID_SERIAL = 5;
    public static final int ERROR_ALREADY_REG = 7;
	public static final int ERROR_MISSING_DATA = 8;

    //SanctuaryState
    public static final int ERROR_EXPIRED = 301;
	
	/*  Called by Sanctuary to initialize the license state
    *  @param lmgr the manager using the state
    *  @param productId the primary registered product
    *  @param version the version of the primary registered product
    */
   public void init(SanctLicenseManager lmgr, int productId, int version);
   
   /*  Called by Sanctuary to initialize the license state
    *  @param lmgr the manager using the state
    *  @param productId the primary registered product
    *  @param version the version of the primary registered product
    *  @param serial the default serial number to register
    */
   public void init(SanctLicenseManager lmgr, int productId, int version, SerialNumber[] serial);
   
   /*  Called by Sanctuary to initialize the license state
    *  @param lmgr the manager using the state
    *  @param ids an array of int which each element is the product id and version
    *  @param role the role 
    *  @param supportLicense
    *  @param serial the default serial number to register
    *  @param productSelected
    */
   public void init(SanctLicenseManager lmgr, int[] ids, int role, int supportLicense, 
                    SerialNumber[] serial, File productSelected);
   
   /**
    *  Perform the registration.
    *  
    *  @return <code>true</code> if registration completed 
    */
   public boolean doRegister();
   
   /**
    *  Shutdown and dispose UI objects.
    */
   public void shutDown();
   
   /**
    *  Returns code for the registration session.
    */
   public int getSessionCode();
   
   /**
    *  Return the error code for last receied error.
    */
   public int getLastErrorCode();
   
   /**
    *  Return the Serial Numbers added after the registration
    *  process has completed.
    */
   public SerialNumber[] getSerialSet();
   
   /**
    * @return A list of all slips imported while registering.
    */
   public Vector getImportedSlips();
   
   /*  Return a description of the last error.
    */
   public String getLastError();
   
   /*  Return the serial index for the last error.
    */
   public int getLastErrorIndex();
   
   /*  Whether the Register Now/Register Later selection dialog is 
    *  is displayed
    */
   public boolean canRegisterLater();
   
   /*  Return whether the registration wizard was completed.
    */
   public boolean getRegistered();
   
   /*  Set if the registration wizard was completed.
    *  @param reg whether the registration wizard was completed
    */
   public void setRegistered(boolean reg);
   
   /*
    * Whether to overwrite any existing Registrant information
    */
   public boolean getSaveData();
   
   /*
    * Set whether to overwrite any existing Registrant information
    */
   public void setSaveData(boolean save);
   
   /*
    * Remove a serial from list of registered serials
    */
   public void removeSerial(String s);
   
   /*
    * Set the proxy host name
    */
   public void setProxyHost(String val);
   
   /*
    * Set the proxy port
    */
   public void setProxyPort(String val);
   
   /*
    * Set the user name to use with the prosy server
    */
   public void setProxyUserName(String val);
   
   /*
    * Set the password to use with the prosy server
    */
   public void setProxyPassword(String val);
   
   /*
    * Set the unregistered serial
    */
   public void setUnregisteredSerial(String s);
   
   /*
    * Check if the serial number is for this product
    */
   public boolean isSerialForProduct(String s);
   
   
   /**
    * 
    * @return The method of registration selected (one of the REGISTER..._ numbers.
    */
   public int getRegistrationMethod();
   
   /**
    * Sets the method of registration selected (one of the REGISTER..._ numbers.
    * @param val the registration mode
    */
   public void setRegistrationMethod(int val);
   
   /**
    * Retrieves value from UserInfoData added from API
    */
   public String getDataBlock(String key);
   
   /*
    * Set if the user exists in the membership databse
    */
   public void setExistingMember(boolean val);
   

   /*
    * Return a HTML summary of the License.
    */
   public String getSummary(int mode, boolean shortMode);
   
   /*
    * Return the licesned products.
    */
   public Vector getProductNames();
   
   /*
    * Return the name of the primary registered Product.
    */
   public String getHostProductName();
   
   /*
    * Return the combined name of all the licensed products.
    */
   public String getPackageName();
   
   /*
    * Set if the Membership API login credentials are valid
    */
   public void setMemberStatus(boolean val);
   
   /*
    * Retrieve a list of all serials that are not registered
    */
   public SerialNumber[] getUnregisteredSerialSet();
   
   /**
    * Returns a status code for the given serial.
    */
   public int getSerialStatus(String s);
   
   /*
    * Returns the file handle to the user infromation file
    */
   public File getPrivacyFile();
   
   /*
    * Returns the file handle to the named list file.
    */
   public File getListFile(String file);
   
   /*
    * Import a slip file
    */
   public void importSlip(File source) throws SanctException;
   
   /*
    * Import a slip file
    */
   public void importSlip(String source) throws SanctException;
   
   /*
    * Import a slip file and return collection of imported products.
    */
   public Collection<Product> importSlipAndGetImportedProducts(File source)
                   throws SanctException;
   
   /**
    * <p>Description: Returns if the host product is registered.</p> 
    * @return State variable depending on if the main type is registered
    */
   public boolean isHostProductRegistered();
   
   /**
    * <p>Description: Returns if a product in the family is registered.</p> 
    * @return State variable depending on if a product in the family is registered
    */
   public boolean isRegisteredProductInFamily();
   
   /*
    * Returns the URL for registration via the web
    */
   public String getWebRegUrl();
   
   /*
    * Returns the email address for registration via email
    */
   public String getEmailAddress();
   
   /*
    * Returns all the option postings for the SMTP email server
    */
   public String smtpBreakup(String s);
   
   /*
    * Returns given email is proper format  
    */
   public boolean isValidEmailFormat(String s);
   
   /*
    * Returns a reference to User's Data.
    */
   public Registrant getUserInfo();
   
   /*
    * Sets a reference to User's Data.
    */
   public void setUserInfo(Registrant r);
   
   /*
    * Returns if user has previously registered.  
    */
   public boolean isUserInfo();
   
   /*
    * Returns if member information is present.  
    */
   public boolean isMemberInfo();
   
   /*
    * Sets logging options on.  
    */
   public void startLogging();
   
   /*
    * Sets logging options off.  
    */
   public void stopLogging();
   
   /*
    * Sets register only feature.  
    */
   public void setRegisterOnly(boolean reg);
   
   /*
    * Returns register only feature.  
    */
   public boolean isRegisterOnly();
   
   
   /*
    * Returns a string of the callerId information
    */
   public String getCallerIdsAsString();
   
   /*
    * Returns the id(s) of the callers
    */
   public int[] getCallerIds();
   
   /*
    * Returns the id of the caller
    */
   public int getCallerId();

   /**
    * Extra properties supplied with the state.
    */
   public Properties getAdditionalInfo();
}
