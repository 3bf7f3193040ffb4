/*
 * Tests the license update factories. A request profile must read back its own toString form, and
 * requests and responses keep the values passed in. The update manager and the FLEXLM strategy
 * report no update. StrategyFactory gives no strategy for STRATEGY_NONE.
 */
package com.tormevo.sanctuary.c8;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

import com.tormevo.sanctuary.c8.ILicenseUpdateManager.LicenseUpdateManagerFactory;
import com.tormevo.sanctuary.c8.ILicenseUpdateRequest.LicenseUpdateRequestFactory;
import com.tormevo.sanctuary.c8.ILicenseUpdateRequestProfile.LicenseUpdateRequestProfileFactory;
import com.tormevo.sanctuary.c8.ILicenseUpdateResponse.LicenseUpdateResponseFactory;
import com.tormevo.sanctuary.c8.ILicenseUpdateStrategy.StrategyFactory;

public class LicenseUpdateFactoriesTest {

	/**
	 * Shared fixture using the BLS strategy, with maintenance expiration 1000 and creation time
	 * 3000.
	 */
	private static ILicenseUpdateRequestProfile profile() throws SanctException {
		return LicenseUpdateRequestProfileFactory.newProfile("suite", "contact", 1000L, 2, 3000L, "level", ILicenseUpdateStrategy.STRATEGY_BLS);
	}

	@Test
	public void profileReadsBackWhatItWrote() throws Exception {
		ILicenseUpdateRequestProfile written = profile();
		// The update id is set before serializing, so the round trip also covers that field.
		written.setUpdateId(5);
		ILicenseUpdateRequestProfile read = LicenseUpdateRequestProfileFactory.newProfile(written.toString());
		assertEquals("suite", read.getSuiteIdentifier());
		assertEquals("contact", read.getContactId());
		assertEquals(1000L, read.getMaintenanceExpiration());
		assertEquals(2, read.getLicenseType());
		assertEquals(3000L, read.getLicenseCreationTime());
		assertEquals("level", read.getCurrentUpdateLevel());
		assertEquals(ILicenseUpdateStrategy.STRATEGY_BLS, read.getStrategy());
		assertEquals(5, read.getUpdateId());
		// Two bad inputs must raise SanctException: a three-field string, and a valid string whose
		// maintenance expiration 1000 is replaced by "x".
		for (String malformed : new String[] { "suite:_:contact", written.toString().replace("1000", "x") }) {
			try {
				LicenseUpdateRequestProfileFactory.newProfile(malformed);
				fail(malformed);
			} catch (SanctException expected) {
			}
		}
	}

	@Test
	public void requestsHoldWhatWasHandedIn() throws Exception {
		ILicenseUpdateRequestProfile profile = profile();
		// The short form takes method, key and profile. The long form adds user name, email and
		// password before them.
		ILicenseUpdateRequest request = LicenseUpdateRequestFactory.newRequest("web", 42L, profile);
		assertEquals("web", request.getRegistrationMethod());
		assertEquals(42L, request.getRegistrationKey());
		assertArrayEquals(new Object[] { profile }, request.getProfiles());

		request = LicenseUpdateRequestFactory.newRequest("user", "user@example.org", "secret", "web", 42L, profile);
		assertEquals("user", request.getUserName());
		assertEquals("user@example.org", request.getUserEmail());
		assertEquals("secret", request.getPassword());
		assertArrayEquals(new Object[] { profile }, request.getProfiles());
	}

	@Test
	public void responsesHoldWhatWasHandedIn() throws Exception {
		// The no-argument and error forms (code 7, message, details) both report no update. The
		// form led by true reports one and keeps the token.
		assertFalse(LicenseUpdateResponseFactory.newLicenseUpdateResponse().isUpdateAvailable());
		assertFalse(LicenseUpdateResponseFactory.newLicenseUpdateResponse(7, "message", "details").isUpdateAvailable());
		ILicenseUpdateResponse response = LicenseUpdateResponseFactory.newLicenseUpdateResponse(true, "token", 1, 0);
		assertTrue(response.isUpdateAvailable());
		assertEquals("token", response.getSecurityToken());
		response = LicenseUpdateResponseFactory.newLicenseUpdateResponse(true, "token", 1, 0, "user", "user@example.org", "secret", "today");
		assertEquals("secret", response.getPassword());
		assertEquals("token", response.getSecurityToken());
		assertEquals("token", LicenseUpdateResponseFactory.newLicenseUpdateResponse("token").getSecurityToken());
	}

	@Test
	public void updateManagerAndStrategiesRefuse() throws Exception {
		// checkForUpdates with a null second argument returns no update and an empty license
		// array. update on that response also reports none. refreshLM throws, with
		// ERROR_LICENSE_TYPE_NOT_SUPPORTED as its message.
		SanctLicenseManager manager = SanctStandardLoader.newLicenseManagerInstance();
		ILicenseUpdateManager updates = LicenseUpdateManagerFactory.newLicenseUpdateManager();
		ILicenseUpdateResponse response = updates.checkForUpdates(manager, null);
		assertFalse(response.isUpdateAvailable());
		assertEquals(0, response.getLicenses().length);
		assertFalse(updates.update(response, manager).isUpdateAvailable());
		try {
			updates.refreshLM(manager, "package");
			fail();
		} catch (SanctException e) {
			assertEquals(ILicenseUpdateManager.ERROR_LICENSE_TYPE_NOT_SUPPORTED, e.getMessage());
		}

		// Each strategy created reports the type it was asked for. FLEXLM finds no update, and
		// NONE gives null instead of a strategy.
		assertEquals(ILicenseUpdateStrategy.STRATEGY_BLS, StrategyFactory.create(ILicenseUpdateStrategy.STRATEGY_BLS).getStrategyType());
		ILicenseUpdateStrategy flexlm = StrategyFactory.create(ILicenseUpdateStrategy.STRATEGY_FLEXLM);
		assertEquals(ILicenseUpdateStrategy.STRATEGY_FLEXLM, flexlm.getStrategyType());
		assertFalse(flexlm.checkForUpdates(manager, null).isUpdateAvailable());
		assertNull(StrategyFactory.create(ILicenseUpdateStrategy.STRATEGY_NONE));
	}
}
