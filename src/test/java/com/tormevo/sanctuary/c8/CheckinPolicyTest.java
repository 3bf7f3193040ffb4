/*
 * Tests the check-in policy singleton: which product becomes the parent license, how the grace
 * period is read from that parent, how actions are kept per product, and how client states move on
 * server responses. Before each test a new instance is written into the static field, so the
 * parent, actions and client state set by one test cannot change what the next one sees. Several
 * tests depend on an order of calls: an action only sticks once a parent license is set, and
 * keepLicense only acts on an ACTIVE client.
 */
package com.tormevo.sanctuary.c8;

import static com.tormevo.sanctuary.c8.TestProducts.product;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;

import com.tormevo.sanctuary.c8.CheckinPolicy.CheckinPolicyAction;
import com.tormevo.sanctuary.c8.CheckinPolicy.ClientState;
import com.tormevo.sanctuary.c8.CheckinPolicy.ServerResponse;

public class CheckinPolicyTest {

	private CheckinPolicy policy;

	/**
	 * Replaces the singleton with a new instance before each test. Without it, the parent license
	 * and stored actions would carry over, and results would depend on the order in which tests
	 * run.
	 */
	@Before
	public void resetSingleton() throws Exception {
		// The constructor is private, so it has to be made accessible before newInstance. The
		// object it builds goes into the static "instance" field, which getInstance then returns.
		Constructor<CheckinPolicy> constructor = CheckinPolicy.class.getDeclaredConstructor();
		constructor.setAccessible(true);
		Field instance = CheckinPolicy.class.getDeclaredField("instance");
		instance.setAccessible(true);
		instance.set(null, constructor.newInstance());
		policy = CheckinPolicy.getInstance();
	}

	@Test
	public void parentLicenseNeedsCheckinSupportAndIsFlagged() {
		Product first = product(1, "k", "support.check-in", "1");
		Product unsupported = product(2, "k", "support.check-in", "0");
		Product second = product(3, "k", "support.check-in", "1");

		policy.setParentLicense(first);
		assertSame(first, policy.getParentLicense());
		assertTrue(policy.isParentLicense(first));

		policy.setParentLicense(unsupported);
		assertEquals("No", first.getCustomAttributeValue(CheckinPolicy.CHECKIN_POLICY_PARENT));
		assertNull(unsupported.getCustomAttributeValue(CheckinPolicy.CHECKIN_POLICY_PARENT));
		assertFalse(policy.isParentLicense(unsupported));

		policy.setParentLicense(second);
		assertSame(second, policy.getParentLicense());
		assertEquals("Yes", second.getCustomAttributeValue(CheckinPolicy.CHECKIN_POLICY_PARENT));

		policy.setParentLicense(null);
		assertNull(policy.getParentLicense());
		assertFalse(policy.isParentLicense(second));
	}

	@Test
	public void gracePeriodComesFromCigpWithinBounds() {
		// With no parent, or a parent without "cigp", the period is 1800000. The values tried
		// here, 900000 and 600000, are used as given. But 60000, 1800001 and the non-numeric "abc"
		// all fall back to 1800000, so a bad value never throws.
		assertEquals(1800000, policy.getCheckinGracePeriod());
		Product parent = product(1, "k", "support.check-in", "1");
		policy.setParentLicense(parent);
		assertEquals(1800000, policy.getCheckinGracePeriod());
		parent.setCustomAttribute("cigp", "900000");
		assertEquals(900000, policy.getCheckinGracePeriod());
		parent.setCustomAttribute("cigp", "600000");
		assertEquals(600000, policy.getCheckinGracePeriod());
		parent.setCustomAttribute("cigp", "60000");
		assertEquals(1800000, policy.getCheckinGracePeriod());
		parent.setCustomAttribute("cigp", "1800001");
		assertEquals(1800000, policy.getCheckinGracePeriod());
		parent.setCustomAttribute("cigp", "abc");
		assertEquals(1800000, policy.getCheckinGracePeriod());
	}

	@Test
	public void actionsAreKeptPerProduct() {
		Product parent = product(1, "k", "support.check-in", "1");
		Product other = product(2, "k");
		// With no parent license, the stored action is ignored: both getters report NONE,
		// including the one given a null product.
		policy.setCheckinPolicyAction(CheckinPolicyAction.FORCESHUTDOWN);
		assertEquals(CheckinPolicyAction.NONE, policy.getCheckinPolicyAction());
		assertEquals(CheckinPolicyAction.NONE, policy.getCheckinPolicyAction(null));

		policy.setParentLicense(parent);
		// Once a parent exists but nothing is stored for it, the no-argument getter returns null,
		// not NONE.
		assertNull(policy.getCheckinPolicyAction());
		policy.setCheckinPolicyAction(CheckinPolicyAction.FORCESHUTDOWN);
		policy.setCheckinPolicyAction(other, CheckinPolicyAction.KEEPLICENSE);
		// The no-argument getter reads the parent's entry. The entry for the other product is kept
		// apart and does not overwrite it.
		assertEquals(CheckinPolicyAction.FORCESHUTDOWN, policy.getCheckinPolicyAction());
		assertEquals(CheckinPolicyAction.FORCESHUTDOWN, policy.getCheckinPolicyAction(parent));
		assertEquals(CheckinPolicyAction.KEEPLICENSE, policy.getCheckinPolicyAction(other));
	}

	@Test
	public void clientStateFollowsServerResponses() {
		// Worked cases: INACTIVE with ACTIVE gives ACTIVE, and ACTIVE with KEEP_SUSPENDED gives
		// INACTIVE. SUSPENDED stays SUSPENDED only on KEEP_SUSPENDED, and a null current state
		// gives INACTIVE. ServerResponse.get maps (false, true, false) to KEEP_SUSPENDED and
		// (true, true, false) to INACTIVE.
		assertEquals(ClientState.ACTIVE, ClientState.getNextState(ClientState.INACTIVE, ServerResponse.ACTIVE));
		assertEquals(ClientState.INACTIVE, ClientState.getNextState(ClientState.INACTIVE, ServerResponse.FINISHED));
		assertEquals(ClientState.ACTIVE, ClientState.getNextState(ClientState.ACTIVE, ServerResponse.INACTIVE));
		assertEquals(ClientState.FINISHED, ClientState.getNextState(ClientState.ACTIVE, ServerResponse.FINISHED));
		assertEquals(ClientState.INACTIVE, ClientState.getNextState(ClientState.ACTIVE, ServerResponse.KEEP_SUSPENDED));
		assertEquals(ClientState.SUSPENDED, ClientState.getNextState(ClientState.SUSPENDED, ServerResponse.KEEP_SUSPENDED));
		assertEquals(ClientState.INACTIVE, ClientState.getNextState(ClientState.SUSPENDED, ServerResponse.ACTIVE));
		assertEquals(ClientState.INACTIVE, ClientState.getNextState(ClientState.FINISHED, ServerResponse.INACTIVE));
		assertEquals(ClientState.ACTIVE, ClientState.getNextState(ClientState.FINISHED, ServerResponse.ACTIVE));
		assertEquals(ClientState.INACTIVE, ClientState.getNextState(ClientState.FINISHED, ServerResponse.FINISHED));
		assertEquals(ClientState.INACTIVE, ClientState.getNextState(null, ServerResponse.ACTIVE));
		assertEquals(ServerResponse.KEEP_SUSPENDED, ServerResponse.get(false, true, false));
		assertEquals(ServerResponse.INACTIVE, ServerResponse.get(true, true, false));
	}

	@Test
	public void keepLicenseSuspendsAnActiveClientAndReacquireMarksEveryProduct() {
		Product parent = product(1, "k", "support.check-in", "1");
		Product other = product(2, "k");
		policy.setParentLicense(parent);
		policy.setCheckinPolicyAction(other, CheckinPolicyAction.NONE);

		// From INACTIVE, keepLicense changes nothing: the state stays INACTIVE and the parent's
		// action stays null. From ACTIVE it moves to SUSPENDED and sets KEEPLICENSE.
		policy.setClientState(ClientState.INACTIVE);
		policy.keepLicense();
		assertEquals(ClientState.INACTIVE, policy.getClientState());
		assertNull(policy.getCheckinPolicyAction());

		policy.setClientState(ClientState.ACTIVE);
		policy.keepLicense();
		assertEquals(ClientState.SUSPENDED, policy.getClientState());
		assertEquals(CheckinPolicyAction.KEEPLICENSE, policy.getCheckinPolicyAction());

		policy.reaquireLicense();
		assertEquals(CheckinPolicyAction.REACQUIRELICENSE, policy.getCheckinPolicyAction(parent));
		assertEquals(CheckinPolicyAction.REACQUIRELICENSE, policy.getCheckinPolicyAction(other));
	}
}
