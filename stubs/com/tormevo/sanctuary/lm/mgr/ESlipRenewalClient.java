/*
 * Stand-in for the licensing engine's e-slip renewal client, not the engine: the renewal service it
 * stands for always refuses, with one error under GLOBAL_ERROR_ID.
 */
package com.tormevo.sanctuary.lm.mgr;

import java.util.Collection;

import com.tormevo.sanctuary.c8.IESlipRenewalClient;
import com.tormevo.sanctuary.c8.IESlipRenewalProfile;
import com.tormevo.sanctuary.c8.IESlipRenewalResponse;
import com.tormevo.sanctuary.c8.IESlipRenewalResponse.ESlipRenewalResponseFactory;
import com.tormevo.sanctuary.c8.ILicenseRenewalState;
import com.tormevo.sanctuary.c8.ILicenseUpdateManager;
import com.tormevo.sanctuary.c8.LicensePackage;
import com.tormevo.sanctuary.c8.NetworkedLicense;
import com.tormevo.sanctuary.c8.SanctException;
import com.tormevo.sanctuary.c8.SanctLicenseManager;

public class ESlipRenewalClient implements IESlipRenewalClient {

	public IESlipRenewalResponse renew(Collection<IESlipRenewalProfile> profiles, SanctLicenseManager manager) { return refusal(); }
	public IESlipRenewalResponse renew(ILicenseRenewalState state) { return refusal(); }
	public void refreshLM(SanctLicenseManager manager, LicensePackage aPackage) throws SanctException { throw new SanctException(SlipManager.REFUSED); }

	private static IESlipRenewalResponse refusal() {
		try {
			IESlipRenewalResponse response = ESlipRenewalResponseFactory.newESlipRenewalResponse();
			response.addError(new ESlipRenewalError(NetworkedLicense.ERROR_NO_LICENSE_ON_SERVER,
					ILicenseUpdateManager.ERROR_NO_VALID_LICENSE_FOUND_NETWORK, IESlipRenewalResponse.GLOBAL_ERROR_ID));
			return response;
		} catch (SanctException e) {
			return null;
		}
	}
}
