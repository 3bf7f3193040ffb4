/*
 * Tests the e-slip renewal factories. A profile must read back its own serialization string, a
 * request keeps the profiles it was given, and a response splits a serialized string into
 * licenses. The renewal client answers with one global error and no licenses. Renewal states keep
 * their manager and a sorted product id filter.
 */
package com.tormevo.sanctuary.c8;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;

import org.junit.Test;

import com.tormevo.sanctuary.c8.IESlipRenewalClient.ESlipRenewalClientFactory;
import com.tormevo.sanctuary.c8.IESlipRenewalProfile.ESlipRenewalProfileFactory;
import com.tormevo.sanctuary.c8.IESlipRenewalRequest.LicenseUpdateRequestFactory;
import com.tormevo.sanctuary.c8.IESlipRenewalResponse.ESlipRenewalResponseFactory;
import com.tormevo.sanctuary.c8.ILicenseRenewalState.Utility;
import com.tormevo.sanctuary.lm.mgr.LicenseRenewalState;

public class ESlipRenewalFactoriesTest {

	/**
	 * Shared fixture: suite, contact, maintenance expiration 1000, license type 2, creation time
	 * 3000, temporary, and 30 days left. Each call builds a new profile.
	 */
	private static IESlipRenewalProfile profile() throws SanctException {
		return ESlipRenewalProfileFactory.newProfile("suite", "contact", 1000L, 2, 3000L, true, 30);
	}

	@Test
	public void profileReadsBackWhatItWrote() throws Exception {
		IESlipRenewalProfile read = ESlipRenewalProfileFactory.newProfile(profile().toSerializationString());
		assertEquals("suite", read.getSuiteIdentifier());
		assertEquals("contact", read.getContactId());
		assertEquals(1000L, read.getMaintenanceExpiration());
		assertEquals(2, read.getLicenseType());
		assertEquals(3000L, read.getLicenseCreationTime());
		assertTrue(read.isTemporary());
		assertEquals(30, read.getDaysLeft());
		// Two bad inputs must raise SanctException: a single field, and a serialization with "30"
		// replaced. replace hits every "30", so 3000 becomes "x00" and the days-left field becomes
		// "x".
		for (String malformed : new String[] { "suite", profile().toSerializationString().replace("30", "x") }) {
			try {
				ESlipRenewalProfileFactory.newProfile(malformed);
				fail(malformed);
			} catch (SanctException expected) {
			}
		}
	}

	@Test
	public void requestHoldsItsProfiles() throws Exception {
		IESlipRenewalProfile first = profile(), second = profile();
		IESlipRenewalRequest request = LicenseUpdateRequestFactory.newRequest("web", 42L, Arrays.asList(first, second));
		assertEquals("web", request.getRegistrationMethod());
		assertEquals(42L, request.getRegistrationKey());
		// Profiles come back in the order of the list handed in, as the same objects.
		assertArrayEquals(new Object[] { first, second }, request.getProfiles());
	}

	@Test
	public void responseReadsSerializedLicenses() throws Exception {
		// Both the no-argument form and an empty string give an empty license collection rather
		// than failing.
		assertTrue(ESlipRenewalResponseFactory.newESlipRenewalResponse().getLicenses().isEmpty());
		assertTrue(ESlipRenewalResponseFactory.newESlipRenewalResponse("").getLicenses().isEmpty());
		// Each slip is "suite:bits", and slips are joined by SLIP_DELIMITER. Here that gives two
		// licenses, s1/bits1 and then s2/bits2, in that order.
		Iterator<IESlipRenewalLicense> licenses = ESlipRenewalResponseFactory
				.newESlipRenewalResponse("s1:bits1" + IESlipRenewalResponse.SLIP_DELIMITER + "s2:bits2").getLicenses().iterator();
		IESlipRenewalLicense license = licenses.next();
		assertEquals("s1", license.getSuiteIdentifier());
		assertEquals("bits1", license.getLicenseBits());
		assertEquals("s2", licenses.next().getSuiteIdentifier());
		// Text with neither separator is rejected with the CLASS_LOADING_PROBLEM code, not just
		// any SanctException.
		try {
			ESlipRenewalResponseFactory.newESlipRenewalResponse("no delimiter");
			fail();
		} catch (SanctException e) {
			assertEquals(SanctException.CLASS_LOADING_PROBLEM, e.getCode());
		}
	}

	@Test
	public void renewalClientRefusesWithAGlobalError() throws Exception {
		// Both renew forms, the profile list with a manager and the renewal state, return exactly
		// one error. For the list form it sits under GLOBAL_ERROR_ID and carries
		// ERROR_NO_VALID_LICENSE_FOUND_NETWORK.
		IESlipRenewalClient client = ESlipRenewalClientFactory.newESlipRenewalClient();
		SanctLicenseManager manager = SanctStandardLoader.newLicenseManagerInstance();
		IESlipRenewalResponse response = client.renew(Collections.singletonList(profile()), manager);
		assertTrue(response.getLicenses().isEmpty());
		assertEquals(1, response.getErrors().size());
		assertEquals(ILicenseUpdateManager.ERROR_NO_VALID_LICENSE_FOUND_NETWORK,
				response.getError(IESlipRenewalResponse.GLOBAL_ERROR_ID).getLastErrorMessage());
		assertEquals(1, client.renew(Utility.newLicenseRenewalState(manager, 5)).getErrors().size());
	}

	@Test
	public void renewalStateKeepsManagerAndIds() throws Exception {
		SanctLicenseManager manager = SanctStandardLoader.newLicenseManagerInstance();
		// A single id becomes a one-element filter, and the int[] form is given through
		// createFilterSet. A null Integer is expected to throw NullPointerException.
		ILicenseRenewalState state = Utility.newLicenseRenewalState(manager, 5);
		assertSame(manager, state.getLicenseManager());
		assertEquals(Collections.singleton(5), ((LicenseRenewalState) state).getProductIdFilter());
		assertEquals(Utility.createFilterSet(new int[] { 3, 1 }),
				((LicenseRenewalState) Utility.newLicenseRenewalState(manager, Utility.createFilterSet(new int[] { 3, 1 }))).getProductIdFilter());
		try {
			Utility.newLicenseRenewalState(manager, (Integer) null);
			fail();
		} catch (NullPointerException expected) {
		}
	}

	@Test
	public void filterSetIsOrderedWithoutDuplicatesAndLockIsShared() {
		// createFilterSet sorts and drops duplicates, so {3, 1, 3} becomes [1, 3]. A null array
		// gives an empty set. The renewal lock is one shared object across calls.
		assertEquals(Arrays.asList(1, 3), Arrays.asList(Utility.createFilterSet(new int[] { 3, 1, 3 }).toArray()));
		assertTrue(Utility.createFilterSet(null).isEmpty());
		assertSame(Utility.getLicenseRenewalLock(), Utility.getLicenseRenewalLock());
	}
}
