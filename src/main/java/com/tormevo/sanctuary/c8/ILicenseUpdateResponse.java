/*
 * Declares the server's answer to a license update request. It carries update availability, a
 * security token, update type and error code, optional user data, lists of licenses, sessions and
 * errors, and a link back to the request that produced it. The nested factory creates the
 * implementation by reflection and calls the set overload that matches its arguments. One overload
 * instead passes a security token straight to a one-String constructor. Every failure to load or
 * construct the class becomes a SanctException with CLASS_LOADING_PROBLEM.
 */
package com.tormevo.sanctuary.c8;

import java.lang.reflect.Constructor;

/**
 Response to LicenseUpdateRequest<br><br>
 This is an interface to the License Update Response
 */
public interface ILicenseUpdateResponse extends IPropertiesMarshaller
{
	public static final String SLIP_DELIMITER=" -:- ";
	
	public void set(
		boolean updateAvailable,
		String securityToken,
		int     updateType,
		int errorCode
		);
	
	/**
	 * Sets the error-only form of a response: a code with a message and details, and no license
	 * data.
	 */
	public void set(
		int errorCode,
		String message,
		String details
		);
	
	public void set(
		boolean updateAvailable,
		String securityToken,
		int     updateType,
		int errorCode,
		String userName,
		String userEmail,
		String password,
		String startDate
		);
	
	public void addLicense(ILicenseUpdateLicense license);
	public ILicenseUpdateLicense[] getLicenses();
	
	public void addSession(ILicenseUpdateSession session);
	public ILicenseUpdateSession[] getSessions();
	/**
	 * Looks up a session by suite identifier within the sessions added through addSession.
	 */
	public ILicenseUpdateSession getSession(String suiteIdentifier);
	
	public void addError(ILicenseUpdateError error);
	public ILicenseUpdateError[] getErrors();
	/**
	 * Looks up an error by license identifier within the errors added through addError.
	 */
	public ILicenseUpdateError getError(String licenseIdentifier);
	
	/**
	 * Ties the response to its request so later code can reach the request through
	 * getLinkedRequest.
	 */
	public void linkRequest(ILicenseUpdateRequest request);
	public ILicenseUpdateRequest getLinkedRequest();
	
	public boolean isUpdateAvailable();
	public void setUpdateAvailable(boolean isUpdateAvailable);
	
	public String getSecurityToken();
	public void setSecurityToken(String securityToken);
	
	public String getPassword();
	public void setPassword(String password);
	
//=========================================================================================Factory

	public static class LicenseUpdateResponseFactory
		{
		/** Classname of implementation */
		static final String IMPL_CLASS_NAME=
			"com.tormevo.sanctuary.lm.mgr.SanctLicenseUpdateResponse";
		
		/**
		 * Builds an error response: creates an empty instance, then calls the three-argument set.
		 */
		public static ILicenseUpdateResponse newLicenseUpdateResponse(
			int errorCode,
			String message,
			String details
			)throws SanctException
		{
			ILicenseUpdateResponse lur=(ILicenseUpdateResponse)createInstance();
			lur.set(errorCode,message,details);
			return lur;
		}
		
		public static ILicenseUpdateResponse newLicenseUpdateResponse(
			boolean updateAvailable,
			String securityToken,
			int     updateType,
			int     errorCode,
			String userName,
			String userEmail,
			String password,
			String startDate
			)throws SanctException
		{
			ILicenseUpdateResponse lur=(ILicenseUpdateResponse)createInstance();
			lur.set(updateAvailable,securityToken,updateType,errorCode,userName,userEmail,password,startDate);
			return lur;
		}
		
		public static ILicenseUpdateResponse newLicenseUpdateResponse(
			boolean updateAvailable,
			String securityToken,
			int     updateType,
			int     errorCode
			)throws SanctException
		{
			ILicenseUpdateResponse lur=(ILicenseUpdateResponse)createInstance();
			lur.set(updateAvailable,securityToken,updateType,errorCode);
			return lur;
		}
		
		/**
		 * Returns a bare instance holding only the defaults that the implementation's no-argument
		 * constructor sets.
		 */
		public static ILicenseUpdateResponse newLicenseUpdateResponse()
			throws SanctException
		{
			return (ILicenseUpdateResponse)createInstance();
		}
		
		/**
		 * Needs a public constructor on the implementation that takes exactly one String. Without
		 * one this fails with CLASS_LOADING_PROBLEM even when the no-argument constructor exists.
		 */
		public static ILicenseUpdateResponse newLicenseUpdateResponse(String securityToken)
			throws SanctException
		{
			return (ILicenseUpdateResponse)createInstanceWithToken(securityToken);
		}
		
		private static Object createInstance()
			throws SanctException
		{
			Object r=null;
			
			try
				{
				Class cls=Class.forName(IMPL_CLASS_NAME);

				cls=cls.asSubclass(ILicenseUpdateResponse.class);
				
				Constructor ctor=cls.getConstructor();
				
				r=ctor.newInstance();
				}
			catch(Throwable t)
				{
				throw new SanctException(SanctException.CLASS_LOADING_PROBLEM);
				}
			
			return r;
		}		
		
		private static Object createInstanceWithToken(String securityToken)
			throws SanctException
		{
			Object r=null;
			
			try
				{
				Class cls=Class.forName(IMPL_CLASS_NAME);

				cls=cls.asSubclass(ILicenseUpdateResponse.class);
				
				// getConstructor matches parameter types exactly, so only a constructor declared
				// with a String parameter is found.
				Constructor ctor=cls.getConstructor(new Class[]{String.class});
				
				r=ctor.newInstance(new Object[]{securityToken});
				}
			catch(Throwable t)
				{
				throw new SanctException(SanctException.CLASS_LOADING_PROBLEM);
				}
			
			return r;
		}
	}		
}
