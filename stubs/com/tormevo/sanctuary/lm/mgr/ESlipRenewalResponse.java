/*
 * Stand-in for the licensing engine's e-slip renewal response, not the engine: it keeps what it is
 * given and reads the licences of a serialized response.
 */
package com.tormevo.sanctuary.lm.mgr;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.Properties;
import java.util.regex.Pattern;

import com.tormevo.sanctuary.c8.IESlipRenewalError;
import com.tormevo.sanctuary.c8.IESlipRenewalLicense;
import com.tormevo.sanctuary.c8.IESlipRenewalRequest;
import com.tormevo.sanctuary.c8.IESlipRenewalResponse;
import com.tormevo.sanctuary.c8.SanctException;

public class ESlipRenewalResponse implements IESlipRenewalResponse {

	private final List<IESlipRenewalLicense> licenses = new ArrayList<IESlipRenewalLicense>();
	private final List<IESlipRenewalError> errors = new ArrayList<IESlipRenewalError>();
	private IESlipRenewalRequest request;

	public ESlipRenewalResponse() {
	}

	/** Reads licences joined by SLIP_DELIMITER; an empty string holds none. */
	public ESlipRenewalResponse(String serialized) throws SanctException {
		if (serialized.length() > 0) {
			for (String slip : serialized.split(Pattern.quote(SLIP_DELIMITER), -1)) {
				ESlipRenewalLicense license = new ESlipRenewalLicense();
				license.parse(slip);
				licenses.add(license);
			}
		}
	}

	public void addLicense(IESlipRenewalLicense value) { licenses.add(value); }
	public Collection<IESlipRenewalLicense> getLicenses() { return licenses; }
	public void addError(IESlipRenewalError value) { errors.add(value); }
	public Collection<IESlipRenewalError> getErrors() { return errors; }

	public IESlipRenewalError getError(String errorId) {
		for (IESlipRenewalError error : errors) {
			if (Objects.equals(errorId, error.getLicenseIdentifier())) {
				return error;
			}
		}
		return null;
	}

	public void setRequest(IESlipRenewalRequest value) { request = value; }
	public IESlipRenewalRequest getRequest() { return request; }
	public Properties toProperties() { return new Properties(); }
	public void fromProperties(Properties properties) { }
}
