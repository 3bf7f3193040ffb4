package com.tormevo.sanctuary.c8;

import java.util.Collection;

/**
 * Renewal is done by a class loaded by name, so this package has no compile-time dependency on the
 * implementation.
 */
public interface IESlipRenewalClient {

	/**
	 * Resolved once when the interface initializes; a missing resource key fails at that point.
	 */
	public static final String	ERROR_NO_LICENSE_MANAGER	= Messages.getString("IESlipRenewalClient.NO_LICENSE_MANAGER");

	/**
	 * Both overloads return the response object rather than throwing on server errors.
	 */
	public IESlipRenewalResponse renew(Collection<IESlipRenewalProfile> profiles, SanctLicenseManager manager);

	public IESlipRenewalResponse renew(ILicenseRenewalState state);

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
	 * Utility to load the implementation of the renewal client.
	 */
	public class ESlipRenewalClientFactory {

		/**
		 * The implementation class to be loaded.
		 */
		static final String	CLASS_NAME				= "com.tormevo.sanctuary.lm.mgr.ESlipRenewalClient";

		/**
		 * Instantiate the renewal client implementation.
		 * 
		 * @return An instance of the {@link IESlipRenewalClient} interface.
		 * 
		 * @throws SanctException
		 */
		public static IESlipRenewalClient newESlipRenewalClient() throws SanctException {

			return createInstance();
		}

		/**
		 * Create an instance of the renewal client implementation.
		 * 
		 * @return An instance of the {@link IESlipRenewalClient} interface.
		 * 
		 * @throws SanctException
		 */
		private static IESlipRenewalClient createInstance() throws SanctException {

			try {
				// The implementation must be public, implement this interface and have a public
				// no-argument constructor.
				return Class.forName(CLASS_NAME).asSubclass(IESlipRenewalClient.class).getConstructor().newInstance();
			} catch (Throwable e) {
				// Every failure, including class-loading errors and constructor exceptions,
				// becomes code 5001 and the cause is discarded.
				throw new SanctException(SanctException.CLASS_LOADING_PROBLEM);
			}
		}
	}
}
