/*
 * Tests that the standard loader, the Eclipse loader, the factory and the state loader create the
 * expected classes. It also checks that the factory keeps the manager in its own class loader and
 * that serial numbers refuse blank input.
 */
package com.tormevo.sanctuary.c8;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.net.URL;

import org.junit.Test;

public class LoadersTest {

	/**
	 * Class name every loader is expected to produce. The singleton variant adds "Singleton" to
	 * it.
	 */
	private static final String MANAGER = "com.tormevo.sanctuary.lm.mgr.SlipManager";

	@Test
	public void standardAndEclipseLoadersCreateTheManager() throws Exception {
		assertEquals(MANAGER, SanctStandardLoader.newLicenseManagerInstance().getClass().getName());
		assertEquals(MANAGER, SanctEclipseLoader.newLicenseManagerInstance().getClass().getName());
	}

	@Test
	public void factoryLoadsTheManagerInItsIsolatedLoader() throws Exception {
		// The location of the compiled test classes is the only URL given to the factory's loader.
		URL standIns = getClass().getProtectionDomain().getCodeSource().getLocation();
		SanctFactory factory = new SanctFactory(new URL[] { standIns });
		SanctLicenseManager manager = factory.newLicenseManagerInstance();
		ClassLoader isolated = manager.getClass().getClassLoader();
		assertEquals(MANAGER, manager.getClass().getName());
		// The manager comes from a different loader, yet that loader resolves SanctLicenseManager
		// to the same Class object. That is what lets the result be used through the interface
		// here.
		assertNotSame(getClass().getClassLoader(), isolated);
		assertSame(SanctLicenseManager.class, isolated.loadClass(SanctLicenseManager.class.getName()));
		// Passing false gives a new manager on each call, always from the same isolated loader.
		// Passing true gives one singleton, shared even with a second factory built on the same
		// URLs.
		assertNotSame(manager, factory.getLicenseManagerInstance(false));
		assertSame(isolated, factory.getLicenseManagerInstance(false).getClass().getClassLoader());

		SanctLicenseManager singleton = factory.getLicenseManagerInstance(true);
		assertEquals(MANAGER + "Singleton", singleton.getClass().getName());
		assertSame(singleton, factory.getLicenseManagerInstance(true));
		assertSame(singleton, new SanctFactory(new URL[] { standIns }).getLicenseManagerInstance(true));
	}

	@Test
	public void factoryWithoutTheClassesFails() {
		try {
			// With no URLs and the system loader's parent as parent, the manager class cannot be
			// found. The failure must carry CLASS_LOADING_PROBLEM.
			new SanctFactory(new URL[0], ClassLoader.getSystemClassLoader().getParent()).newLicenseManagerInstance();
			fail();
		} catch (SanctException e) {
			assertEquals(SanctException.CLASS_LOADING_PROBLEM, e.getCode());
		}
	}

	@Test
	public void serialNumbersKeepTheSerialAndRefuseABlankOne() {
		assertEquals("ABCD-1234", SanctStandardLoader.newSerialNumber("ABCD-1234").getSerial());
		assertEquals("ABCD-1234", SanctEclipseLoader.newSerialNumber("ABCD-1234").getSerial());
		// A whitespace-only serial and a null serial both throw a RuntimeException whose message
		// is "Invalid serial.".
		for (String blank : new String[] { " ", null }) {
			try {
				SanctStandardLoader.newSerialNumber(blank);
				fail();
			} catch (RuntimeException e) {
				assertEquals("Invalid serial.", e.getMessage());
			}
		}
	}

	@Test
	public void stateLoaderCreatesTheState() throws Exception {
		assertEquals("com.tormevo.sanctuary.lm.sui.SanctuaryState",
				new SanctEclipseStateLoader().newLicenseStateInstance().getClass().getName());
	}
}
