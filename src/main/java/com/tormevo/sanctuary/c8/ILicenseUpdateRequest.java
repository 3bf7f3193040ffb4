/*
 * Declares the client's license update request: a list of request profiles plus registration, user
 * and security fields, turned to and from Properties through IPropertiesMarshaller. The nested
 * factory loads one fixed implementation class by name through reflection, fills in the
 * registration method, the key and one profile, plus user name, email and password in the longer
 * overload, and returns it. Any failure to load or construct that class becomes a SanctException
 * with CLASS_LOADING_PROBLEM.
 */
package com.tormevo.sanctuary.c8;

import java.lang.reflect.Constructor;

/**
 License Update Request<br><br>
 This is an interface to the License Update Request container
 */
public interface ILicenseUpdateRequest extends IPropertiesMarshaller
{
	/**
	 Add a profile<br>
	 @param  profile  profile to add
	 */
	public void addProfile(ILicenseUpdateRequestProfile profile);
	
	/**
	 Remove a profile<br>
	 @param  profile  profile to remove
	 */
	public void removeProfile(ILicenseUpdateRequestProfile profile);
	
	/**
	 Clears profiles list<br>
	 */
	public void clearProfiles();
	
	/**
	 Get profiles<br>
	 @return  profiles
	 */
	public ILicenseUpdateRequestProfile[] getProfiles();
	
	public int getUpdateType();
	public void setUpdateType(int type);
	
	public long getRegistrationKey();
	public void setRegistrationKey(long key);
	
	public String getRegistrationMethod();
	public void setRegistrationMethod(String method);
	
	public String getUserName();
	public void setUserName(String name);
	
	public String getUserEmail();
	public void setUserEmail(String email);
	
	public String getPassword();
	public void setPassword(String password);
	
	public String getSecurityToken();
	public void setSecurityToken(String token);
	
	/**
	 * These five values have getters only, so they are filled by the implementation itself or
	 * through fromProperties.
	 */
	public String getHostName();
	public String getIpAddress();
	public String getPlatform();
	public String getLanguage();
	public int getErrorCode();
	
	public static class LicenseUpdateRequestFactory
	{
		static final String IMPL_CLASS_NAME=
			"com.tormevo.sanctuary.lm.mgr.SanctLicenseUpdateRequest";
		
		public static ILicenseUpdateRequest newRequest(
			String registrationMethod,
			long registrationKey,
			ILicenseUpdateRequestProfile profile
			)throws SanctException
		{
			// The cast succeeds because createInstance only returns objects whose class passed
			// asSubclass for this interface.
			ILicenseUpdateRequest r=(ILicenseUpdateRequest)createInstance();
			
			r.setRegistrationMethod(registrationMethod);
			r.setRegistrationKey(registrationKey);
			// Exactly one profile goes in here; callers can add more afterwards through
			// addProfile.
			r.addProfile(profile);
				
			return r;
		}
		
		public static ILicenseUpdateRequest newRequest(
			String userName,
			String userEmail,
			String password,
			String registrationMethod,
			long registrationKey,
			ILicenseUpdateRequestProfile profile
			)throws SanctException
		{
			ILicenseUpdateRequest r=(ILicenseUpdateRequest)createInstance();
			
			r.setUserName(userName);
			r.setUserEmail(userEmail);
			r.setPassword(password);
			r.setRegistrationMethod(registrationMethod);
			r.setRegistrationKey(registrationKey);
			r.addProfile(profile);
				
			return r;
		}
		
		/**
		 * Catching Throwable sends a missing class, a missing public no-argument constructor, a
		 * failed asSubclass and an exception from the constructor to the same error code. The
		 * original throwable is not passed on.
		 */
		private static Object createInstance()throws SanctException
		{
			Object r=null;
			
			try
				{
				Class cls=Class.forName(IMPL_CLASS_NAME);
				// asSubclass throws ClassCastException when the loaded class does not implement
				// ILicenseUpdateRequest, and that lands in the catch below.
				cls=cls.asSubclass(ILicenseUpdateRequest.class);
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
