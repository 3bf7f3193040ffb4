/*
 * Stand-in for the licensing engine's licence update manager, not the engine: the update service
 * it stands for always refuses, with no update available and no licence.
 */
package com.tormevo.sanctuary.lm.mgr;

import com.tormevo.sanctuary.c8.ILicenseUpdateManager;
import com.tormevo.sanctuary.c8.ILicenseUpdateResponse;
import com.tormevo.sanctuary.c8.ILicenseUpdateResponse.LicenseUpdateResponseFactory;
import com.tormevo.sanctuary.c8.LicensePackage;
import com.tormevo.sanctuary.c8.NetworkedLicense;
import com.tormevo.sanctuary.c8.SanctException;
import com.tormevo.sanctuary.c8.SanctLicenseManager;

public class SanctLicenseUpdateManager implements ILicenseUpdateManager {

	public ILicenseUpdateResponse checkForUpdates(SanctLicenseManager oLM, String[] productGroups) { return refusal(); }
	public ILicenseUpdateResponse update(ILicenseUpdateResponse response, SanctLicenseManager manager) { return refusal(); }
	public void refreshLM(SanctLicenseManager manager, LicensePackage aPackage) throws SanctException { throw new SanctException(SlipManager.REFUSED); }
	public void refreshLM(SanctLicenseManager manager, String aPackage) throws SanctException { throw new SanctException(SlipManager.REFUSED); }

	private static ILicenseUpdateResponse refusal() {
		try {
			return LicenseUpdateResponseFactory.newLicenseUpdateResponse(NetworkedLicense.ERROR_NO_LICENSE_ON_SERVER, ERROR_NO_VALID_LICENSE_FOUND_NETWORK, null);
		} catch (SanctException e) {
			return null;
		}
	}
}
