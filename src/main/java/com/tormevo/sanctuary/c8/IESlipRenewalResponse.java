package com.tormevo.sanctuary.c8;

import java.util.Collection;

/**
 * Server reply with renewed licenses and errors.
 */
public interface IESlipRenewalResponse extends IPropertiesMarshaller {

	/**
	 * Separator between serialized licenses; it includes the surrounding spaces.
	 */
	public static final String	SLIP_DELIMITER		= " -:- ";
	/**
	 * Key for errors not tied to one license, used with getError.
	 */
	public static final String	GLOBAL_ERROR_ID		= "global";

	/**
	 * Add the license to the response.
	 * 
	 * <p>
	 * Called by implementations to add a license to the list of licenses
	 * returned in the response from the renewal server.
	 * </p>
	 * 
	 * @param value
	 *            A successfully renewed license.
	 */
	public void addLicense(IESlipRenewalLicense value);

	/**
	 * Get the list of licenses in the response.
	 * 
	 * @return The collection of licenses included in the response.
	 */
	public Collection<IESlipRenewalLicense> getLicenses();

	/**
	 * Add an error to the response.
	 * 
	 * <p>
	 * Called by implementations to add a license update error to the collection
	 * of errors included in the response.
	 * </p>
	 * 
	 * @param value
	 *            A license update error.
	 */
	public void addError(IESlipRenewalError value);

	/**
	 * Get the list of license update errors in the response.
	 * 
	 * @return The collection of errors included in the response.
	 */
	public Collection<IESlipRenewalError> getErrors();

	/**
	 * Get the error indentified by the type of the error, may be a unique
	 * identifier for the license (i.e. contract) or a globally recognized error
	 * type.
	 * 
	 * @param errorId
	 *            Identifies the error.
	 * 
	 * @return The error identified by the key value, returns <i>null</i> if no
	 *         error is found.
	 */
	public IESlipRenewalError getError(String errorId);

	/**
	 * Set the request which resulted in the response.
	 * 
	 * <p>
	 * Called by implementations to associate the request which generated the
	 * response.
	 * </p>
	 * 
	 * @param value
	 *            The request which originated the response.
	 */
	public void setRequest(IESlipRenewalRequest value);

	/**
	 * Get the request which resulted in the response.
	 * 
	 * @return The request which originated the response.
	 */
	public IESlipRenewalRequest getRequest();

	/**
	 * Utility to load the implementation of the response.
	 */
	public class ESlipRenewalResponseFactory {

		/**
		 * The implementation class to be loaded.
		 */
		static final String	CLASS_NAME	= "com.tormevo.sanctuary.lm.mgr.ESlipRenewalResponse";

		/**
		 * Instantiate the response implementation.
		 * 
		 * @return An instance of the {@link IESlipRenewalResponse} interface.
		 * 
		 * @throws SanctException
		 */
		public static IESlipRenewalResponse newESlipRenewalResponse() throws SanctException {

			// Needs a public no-argument constructor.
			return (IESlipRenewalResponse) createInstance();
		}

		/**
		 * Instantiate the response implementation.
		 * 
		 * @param serializedStr
		 * 
		 * @return An instance of the {@link IESlipRenewalResponse} interface. *
		 * 
		 * @throws SanctException
		 */
		public static IESlipRenewalResponse newESlipRenewalResponse(String serializedStr) throws SanctException {

			return (IESlipRenewalResponse) createInstance(serializedStr);
		}

		/**
		 * Create the instance of the response implementation.
		 * 
		 * @return An instance of the {@link IESlipRenewalResponse} interface.
		 * 
		 * @throws SanctException
		 */
		private static Object createInstance() throws SanctException {

			try {
				return Class.forName(CLASS_NAME).asSubclass(IESlipRenewalResponse.class).getConstructor().newInstance();
			} catch (Throwable e) {

				// Wraps the potential exceptions believed to be encountered
				// in practice into a SanctException.
				throw new SanctException(SanctException.CLASS_LOADING_PROBLEM);
			}
		}

		/**
		 * Needs a public constructor taking one String. Parse errors thrown by it are also turned
		 * into code 5001.
		 */
		private static Object createInstance(String serialized) throws SanctException {

			try {
				return Class.forName(CLASS_NAME).asSubclass(IESlipRenewalResponse.class).getConstructor(String.class).newInstance(serialized);
			} catch (Throwable e) {

				// Wraps the potential exceptions believed to be encountered in
				// practice into a SanctException.
				throw new SanctException(SanctException.CLASS_LOADING_PROBLEM);
			}
		}
	}
}
