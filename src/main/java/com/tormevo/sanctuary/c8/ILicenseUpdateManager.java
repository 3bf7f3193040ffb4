package com.tormevo.sanctuary.c8;

import java.text.MessageFormat;

public interface ILicenseUpdateManager {

	//
	// Error messages
	//

	public static final String	ERROR_NO_VALID_LICENSE_FOUND				= Messages.getString("ERROR_NO_VALID_LICENSE_FOUND");
	/**
	 * All messages are read from resources when the interface is initialized.
	 */
	public static final String	ERROR_NO_VALID_LICENSE_FOUND_NETWORK		= Messages.getString("ERROR_NO_VALID_LICENSE_FOUND_NETWORK");
	public static final String	ERROR_NO_VALID_LICENSE_FOUND_NO_SERIAL		= Messages.getString("ERROR_NO_VALID_LICENSE_FOUND_NO_SERIAL");
	/**
	 * Built from the resource text, so that text must be valid MessageFormat syntax; an unmatched
	 * brace fails when the interface is initialized.
	 */
	public static final MessageFormat MF_ERROR_NO_VALID_LICENSE_FOUND		= new MessageFormat(ERROR_NO_VALID_LICENSE_FOUND);

	public static final String	ERROR_NO_LICENSE_MANAGER					= Messages.getString("ERROR_NO_LICENSE_MANAGER");
	public static final String	ERROR_LICENSE_TYPE_NOT_SUPPORTED			= Messages.getString("ERROR_LICENSE_TYPE_NOT_SUPPORTED");

	/**
	 * Same value as IESlipRenewalResponse.GLOBAL_ERROR_ID, for errors not tied to one license.
	 */
	public static final String	GLOBAL_ERROR_ID								= "global";

	/**
	 * Checks for the updates for local licenses using given License Manager,
	 * and collect updated licenses into {@link ILicenseUpdateResponse}.
	 * 
	 * @param oLM
	 *            SanctLicenseManager object that will be used for checking for
	 *            updates on currently loaded licenses.
	 * @param productGroups
	 *            String[] that contains list of Product Groups that should
	 *            checked when looking for updates. If null is passed, then all
	 *            Product Groups will be checked.
	 * 
	 * @return {@link ILicenseUpdateResponse} object which includes all licenses
	 *         that has been updated during checking for updates process, and
	 *         License Manager response error on chcking for updates operation.
	 */
	public ILicenseUpdateResponse checkForUpdates(SanctLicenseManager oLM, String[] productGroups);

	/**
	 * Process the response to update current licenses.
	 * 
	 * <p>
	 * Implemented by the methodolgy utility to process a license update
	 * response by updating the current set of active licenses.
	 * </p>
	 * 
	 * @param response
	 *            rendered from the update service
	 * 
	 * @return a (possibly <i>null</i>) response containing errors encountered
	 *         in utilizing the update service
	 */
	public ILicenseUpdateResponse update(ILicenseUpdateResponse response, SanctLicenseManager manager);

	/**
	 * Load the specified license package on-the-fly instead of reloading the
	 * entire license manager.
	 * 
	 * @param manager
	 *            The currently active license manager object.
	 * @param aPackage
	 *            The license package use to perform the load.
	 * 
	 * @throws SanctException
	 */
	public void refreshLM(SanctLicenseManager manager, LicensePackage aPackage) throws SanctException;

	/**
	 * Same as the overload above, but takes the package as a string.
	 */
	public void refreshLM(SanctLicenseManager manager, String aPackage) throws SanctException;

	/**
	 * Utility to load the implementation of the update manager.
	 */
	public class LicenseUpdateManagerFactory {

		/**
		 * The implementation class to be loaded.
		 */
		static final String	CLASS_NAME	= "com.tormevo.sanctuary.lm.mgr.SanctLicenseUpdateManager";

		/**
		 * Instantiate the update manager implementation.
		 * 
		 * @return An instance of the {@link ILicenseUpdateManager} interface. *
		 * 
		 * @throws SanctException
		 */
		public static ILicenseUpdateManager newLicenseUpdateManager() throws SanctException {

			return createInstance();
		}

		/**
		 * Create the instance of the update manager implementation.
		 * 
		 * @return An instance of the {@link ILicenseUpdateManager} interface.
		 * 
		 * @throws SanctException
		 */
		private static ILicenseUpdateManager createInstance() throws SanctException {

			try {
				// Public no-argument constructor required; any failure is reported as code 5001
				// with the cause discarded.
				return Class.forName(CLASS_NAME).asSubclass(ILicenseUpdateManager.class).getConstructor().newInstance();
			} catch (Throwable e) {
				throw new SanctException(SanctException.CLASS_LOADING_PROBLEM);
			}
		}
	}
}
