package com.tormevo.sanctuary.c8;

import java.util.Collection;
import java.util.Properties;

/**
 * Renewal request sent to the server; it can be marshalled to properties.
 */
public interface IESlipRenewalRequest extends IPropertiesMarshaller {

	/**
	 * Add a license to the request for an e-Slip renewal.
	 * 
	 * @param value
	 *            The renewal request.
	 */
	public void addProfile(IESlipRenewalProfile value);

	/**
	 * Remove a license to the request for an e-Slip renewal.
	 * 
	 * @param value
	 *            The renewal request.
	 */
	public void removeProfile(IESlipRenewalProfile value);

	/**
	 * Clear the set of renewal profiles.
	 */
	public void clearProfiles();

	/**
	 * Get the profiles current included in the request.
	 * 
	 * @return The current list of profiles.
	 */
	public IESlipRenewalProfile[] getProfiles();

	/**
	 * Get the registration key associated with the profile.
	 * 
	 * @return The registration key associated with the profile.
	 */
	public long getRegistrationKey();

	/**
	 * Set the registration key used in the renewal request.
	 * 
	 * @param value
	 *            The registration key used in the renewal request.
	 */
	public void setRegistrationKey(long value);

	/**
	 * Get the registration method used originally to register the license
	 * profiles included in this request.
	 * 
	 * @return The registration method associated with the profile.
	 */
	public String getRegistrationMethod();

	/**
	 * Set the registration method used originally to register the license
	 * profiles included in this request.
	 * 
	 * @param value
	 *            The registration method used originally to register the
	 *            profile.
	 */
	public void setRegistrationMethod(String value);

	/**
	 * Get the host name associated with the hostid individual.
	 * 
	 * @return The host name of the node where the renewal request originated.
	 */
	public String getHostName();

	/**
	 * Get the IP address of the registering node.
	 * 
	 * @return The IP address as a string, may be <i>null</i>.
	 */
	public String getIpAddress();

	/**
	 * Get the platform runtime identifier.
	 * 
	 * @return platform runtime identifier
	 */
	public String getPlatform();

	/**
	 * Get the user name logged on to the OS.
	 * 
	 * @return user name logged on to the OS
	 */
	public String getOsUserName();

	/**
	 * Get the user Locale.
	 * 
	 * @return user Locale
	 */
	public String getLanguage();

	/**
	 * Get the error code associated with the request.
	 * 
	 * @return The error code associated with the request.
	 */
	public int getErrorCode();

	/**
	 * Generate a renewal request properties format from this request.
	 * 
	 * @param requestProperties
	 */
	public void requestToProperties(Properties requestProperties);

	/**
	 * Utility to load the implementation of the request.
	 */
	public class LicenseUpdateRequestFactory {

		/**
		 * The implementation class to be loaded.
		 */
		static final String	CLASS_NAME	= "com.tormevo.sanctuary.lm.mgr.ESlipRenewalRequest";

		/**
		 * Instantiate the request implementation.
		 * 
		 * @param registrationMethod
		 * @param registrationKey
		 * @param profiles
		 * 
		 * @return An instance of the {@link IESlipRenewalRequest} interface. *
		 * 
		 * @throws SanctException
		 */
		public static IESlipRenewalRequest newRequest(String registrationMethod, long registrationKey, Collection<IESlipRenewalProfile> profiles) throws SanctException {

			// The profiles collection must not be null, or the loop throws NullPointerException.
			// An empty collection yields a request with no profiles.
			IESlipRenewalRequest request = (IESlipRenewalRequest) createInstance();
			request.setRegistrationMethod(registrationMethod);
			request.setRegistrationKey(registrationKey);
			for (IESlipRenewalProfile profile : profiles) {
				request.addProfile(profile);
			}

			return request;
		}

		/**
		 * Create the instance of the request implementation.
		 * 
		 * @return An instance of the {@link IESlipRenewalRequest} interface.
		 * 
		 * @throws SanctException
		 */
		private static Object createInstance() throws SanctException {

			try {
				// Same loading rules as the other factories: public no-argument constructor,
				// failures become code 5001.
				return Class.forName(CLASS_NAME).asSubclass(IESlipRenewalRequest.class).getConstructor().newInstance();
			} catch (Throwable e) {

				// Wraps the potential exceptions believed to be encountered
				// in practice into a SanctException.
				throw new SanctException(SanctException.CLASS_LOADING_PROBLEM);
			}
		}
	}
}
