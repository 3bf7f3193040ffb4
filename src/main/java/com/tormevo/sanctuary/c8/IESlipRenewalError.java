package com.tormevo.sanctuary.c8;

/**
 * Error reported by the renewal network service.
 */
public interface IESlipRenewalError {

	/**
	 * Separates fields in the single-line form from getSingleLineErrorMessage. Field values must
	 * not contain it, or parse splits them wrongly.
	 */
	public static final String	DELIMITER	= ":_:";

	/**
	 * Set the last exception raised by the network service.
	 * 
	 * @param exception
	 *            The last exception raised by the network service.
	 */
	public void setLastException(Exception exception);

	/**
	 * Get the last exception raised by the network service.
	 * 
	 * @return The last exception raised by the network service.
	 */
	public Exception getLastException();

	/**
	 * Set the last error code raised by the network service.
	 * 
	 * @param errorCode
	 *            The last error code raised by the server.
	 */
	public void setLastErrorCode(int errorCode);

	/**
	 * Get the last error code raised by the network service.
	 * 
	 * @return The last error code raised by the server.
	 */
	public int getLastErrorCode();

	/**
	 * Set the last error message raised by the server.
	 * 
	 * @param errorMessage
	 *            The last error message raised by the server.
	 */
	public void setLastErrorMessage(String errorMessage);

	/**
	 * Get the last error message raised by the server.
	 * 
	 * @return The last error message raised by the server.
	 */
	public String getLastErrorMessage();

	/**
	 * Get a single-line error message.
	 * 
	 * @return The single-line error message.
	 */
	public String getSingleLineErrorMessage();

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
	 * Parses {@link IESlipRenewalError} object from Single-line error message
	 * created by {@link #getSingleLineErrorMessage()}.For deserialization token
	 * parsing is used.
	 * 
	 * 
	 * @param serializedObject
	 *            Single-line error
	 * @throws SanctException
	 */
	public void parse(String serializedObject) throws SanctException;
}
