/*
 * Declares one product's entry in a license update request, covering suite, contact, maintenance
 * expiration, license type and creation time, update level, strategy, update id and registration
 * type, with a parse method that reads the profile from a string. The nested factory builds the
 * implementation by reflection, then either sets fields one by one or hands a string to parse.
 */
package com.tormevo.sanctuary.c8;

import java.lang.reflect.Constructor;

/**
 License Update Request Profile<br><br>
 This is an interface to the License Update Request Profile
 */
public interface ILicenseUpdateRequestProfile
{
	public static final String DELIMITER=":_:";
	
	public long getMaintenanceExpiration();
	public void setMaintenanceExpiration(long when);
	
	public String getCurrentUpdateLevel();
	public void setCurrentUpdateLevel(String level);
	
	public long getLicenseCreationTime();
	public void setLicenseCreationTime(long when);
	
	public int getLicenseType();
	public void setLicenseType(int type);
	
	public String getSuiteIdentifier();
	public void setSuiteIdentifier(String suiteIdentifier);
	
	public int getUpdateId();
	public void setUpdateId(int id);
	
	public int getRegistrationType();
	public void setRegistrationType(int type);
	
	public int getStrategy();
	public void setStrategy(int strategy);
	
	public String getContactId();
	public void setContactId(String contactId);
	
	/**
	 Parses 'this' profile from the specified string(s).
	 @exception  SanctException passes SanctException
	 */
	public void parse(String profile)throws SanctException;
	
	public static class LicenseUpdateRequestProfileFactory
	{
		static final String IMPL_CLASS_NAME=
			"com.tormevo.sanctuary.lm.mgr.SanctLicenseUpdateRequestProfile";
		
		/**
		 * This overload sets seven fields but not updateId or registrationType. Those keep
		 * whatever the implementation's no-argument constructor leaves.
		 */
		public static ILicenseUpdateRequestProfile newProfile(
			String suiteIdentifier,
			String contactId,
			long maintenanceExpiration,
			int licenseType,
			long licenseCreationTime,
			String currentUpdateLevel,
			int strategy
			)throws SanctException
		{
			ILicenseUpdateRequestProfile p=(ILicenseUpdateRequestProfile)createInstance();
			
			p.setSuiteIdentifier(suiteIdentifier);
			p.setMaintenanceExpiration(maintenanceExpiration);
			p.setLicenseCreationTime(licenseCreationTime);
			p.setLicenseType(licenseType);
			p.setCurrentUpdateLevel(currentUpdateLevel);
			p.setStrategy(strategy);
			p.setContactId(contactId);
			
			return p;
		}
		
		public static ILicenseUpdateRequestProfile newProfile(
			String profile
			)throws SanctException
		{
			// A SanctException thrown by parse comes out unchanged, because only creation sits
			// inside a try that rewrites errors as CLASS_LOADING_PROBLEM.
			ILicenseUpdateRequestProfile p=(ILicenseUpdateRequestProfile)createInstance();
			
			p.parse(profile);
				
			return p;
		}
		
		/**
		 * Uses the same reflective pattern as the request factory. Any failure, including a class
		 * that does not implement this interface, is reported only as CLASS_LOADING_PROBLEM.
		 */
		private static Object createInstance()throws SanctException
		{
			Object r=null;
			
			try
				{
				Class cls=Class.forName(IMPL_CLASS_NAME);
				cls=cls.asSubclass(ILicenseUpdateRequestProfile.class);
				Constructor ctor=cls.getConstructor();
				r=ctor.newInstance();
				}
			catch(Throwable t)
				{
				throw new SanctException(SanctException.CLASS_LOADING_PROBLEM);
				}
			
			return r;
		}
	}
}
