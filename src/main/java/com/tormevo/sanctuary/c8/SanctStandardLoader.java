/*
 * Builds the license manager and serial number objects by reflection. Each named class is loaded
 * with Class.forName, checked against the expected interface with asSubclass, and created through
 * its public constructor: no arguments for the manager, a String for the serial. Failures are not
 * passed on: the manager path throws SanctException with CLASS_LOADING_PROBLEM, and the serial
 * path throws a RuntimeException.
 */
package com.tormevo.sanctuary.c8;

import java.lang.reflect.Constructor;

/**
 * Provides access to the core Sanctuary classes when the standard edition of Sanctuary is
 * being used.
 *
 */
public class SanctStandardLoader
{
	private static final String SLIP_MANAGER_CLASS = "com.tormevo.sanctuary.lm.mgr.SlipManager";
	private static final String SERIAL_CLASS = "com.tormevo.sanctuary.lm.mgr.Serial";	

	
	public static SanctLicenseManager newLicenseManagerInstance()
		throws SanctException
	{
		return createLicenseManager();		
	}
	
	public static SerialNumber newSerialNumber(String serial)
	{
		return createSerialNumber(serial);
	}
	
	private static SanctLicenseManager createLicenseManager()
			throws SanctException
	{
		SanctLicenseManager result = null;
		
		try
		{
			Class managerClass = Class.forName(SLIP_MANAGER_CLASS);
			// A class not implementing the interface throws ClassCastException here and lands in
			// the same catch, so every failure gives one error code.
			Class castClass = managerClass.asSubclass(SanctLicenseManager.class);
			Constructor cstr = castClass.getConstructor(new Class[] {});
			result = (SanctLicenseManager) cstr.newInstance(new Object[] {});
		}
		catch (Throwable t)
		{
			throw new SanctException(SanctException.CLASS_LOADING_PROBLEM);
		}
		
		return result;
	}
	
	private static SerialNumber createSerialNumber(String serial)
	{
		SerialNumber result = null;
		
		try
		{
			Class serClass = Class.forName(SERIAL_CLASS);
			Class castClass = serClass.asSubclass(SerialNumber.class);
			Constructor cstr = castClass.getConstructor(new Class[] {String.class});
			result = (SerialNumber) cstr.newInstance(new Object[] {serial});
		}
		catch (Throwable t)
		{
			throw new RuntimeException("Invalid serial.");
		}
		
		return result;
	}
	
}
