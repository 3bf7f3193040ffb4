/*
 * Stand-in for the licensing engine's renewed e-slip licence, not the engine: a suite identifier
 * and licence bits that it does not decode.
 */
package com.tormevo.sanctuary.lm.mgr;

import com.tormevo.sanctuary.c8.IESlipRenewalLicense;
import com.tormevo.sanctuary.c8.SanctException;

public class ESlipRenewalLicense implements IESlipRenewalLicense {

	private String suiteIdentifier;
	private String licenseBits;

	public String getLicenseBits() { return licenseBits; }
	public String getSuiteIdentifier() { return suiteIdentifier; }
	public String getFileName() { return null; }

	public void parse(String serializedObject) throws SanctException {
		String[] fields = SanctLicenseUpdateRequestProfile.fields(serializedObject, DELIMITER, 2);
		suiteIdentifier = fields[0];
		licenseBits = fields[1];
	}
}
