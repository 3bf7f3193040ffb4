package com.tormevo.sanctuary.c8;

/**
 * Same error fields as IESlipRenewalError, for the update service.
 */
public interface ILicenseUpdateError extends SanctMarker {

	/**
	 * Same delimiter as IESlipRenewalError; field values must not contain it.
	 */
	public static final String	DELIMITER	= ":_:";

	/**
	 * Set the last exception raised by the update service.
	 * 
	 * @param exception
	 *            The last exception raised by the update service.
	 */
	public void setLastException(Exception exception);

	/**
	 * Get the last exception raised by the update service.
	 * 
	 * @return The last exception raised by the update service.
	 */
	public Exception getLastException();

	/**
	 * Set the last error code raised by the update service.
	 * 
	 * @param errorCode
	 *            The last error code raised by the update server.
	 */
	public void setLastErrorCode(int errorCode);

	/**
	 * Get the last error code raised by the update service.
	 * 
	 * @return errorCode The last error code raised by the update server.
	 */
	public int getLastErrorCode();

	/**
	 * Set the last error message raised by the update server.
	 * 
	 * @param errorMessage
	 *            The last error message raised by the update server.
	 */
	public void setLastErrorMessage(String errorMessage);

	/**
	 * Get the last error message raised by the update server.
	 * 
	 * @return The last error message raised by the update server.
	 */
	public String getLastErrorMessage();

	/**
	 * Sets identifier of the license, in scope of which the error occurred
	 * 
	 * @param licenseIdentifier
	 *            the identifier license in scope which error occurred
	 */
	public void setLicenseIdentifier(String licenseIdentifier);

	/**
	 * Gets the identifier of the license, in scope of which the error occurred
	 * 
	 * @return the identifier of the license, in scope of which the error
	 *         occurred
	 */
	public String getLicenseIdentifier();

	/**
	 * Parses {@link ILicenseUpdateError} object from Single-line error message
	 * created by {@link #toString()}.For deserialization token parsing is used.
	 * 
	 * 
	 * @param serializedObject
	 *            Single-line error
	 * @throws SanctException
	 */
	public void parse(String serializedObject) throws SanctException;
}
