/*
 * Stand-in for the licensing engine's e-slip renewal error, not the engine: it keeps its code,
 * message and licence identifier.
 */
package com.tormevo.sanctuary.lm.mgr;

import com.tormevo.sanctuary.c8.IESlipRenewalError;

public class ESlipRenewalError implements IESlipRenewalError {

	private Exception lastException;
	private int lastErrorCode;
	private String lastErrorMessage;
	private String licenseIdentifier;

	public ESlipRenewalError(int errorCode, String errorMessage, String licenseIdentifier) {
		lastErrorCode = errorCode;
		lastErrorMessage = errorMessage;
		this.licenseIdentifier = licenseIdentifier;
	}

	public void setLastException(Exception exception) { lastException = exception; }
	public Exception getLastException() { return lastException; }
	public void setLastErrorCode(int errorCode) { lastErrorCode = errorCode; }
	public int getLastErrorCode() { return lastErrorCode; }
	public void setLastErrorMessage(String errorMessage) { lastErrorMessage = errorMessage; }
	public String getLastErrorMessage() { return lastErrorMessage; }
	public String getSingleLineErrorMessage() { return lastErrorCode + DELIMITER + lastErrorMessage + DELIMITER + licenseIdentifier; }
	public void setLicenseIdentifier(String licenseIdentifier) { this.licenseIdentifier = licenseIdentifier; }
	public String getLicenseIdentifier() { return licenseIdentifier; }
	public void parse(String serializedObject) { }
}
