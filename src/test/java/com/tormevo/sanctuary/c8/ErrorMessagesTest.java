/*
 * Checks how SanctException builds its message and how Messages reads the resource bundle.
 */
package com.tormevo.sanctuary.c8;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class ErrorMessagesTest {

	@Test
	public void sanctExceptionMessageComesFromTextThenCode() {
		// Explicit text wins. Otherwise the bundle text for the code is followed by "(code)", a
		// code without text gives just "(42)", and code 0 gives null.
		assertEquals("explicit", new SanctException("explicit", false, SanctException.CLASS_LOADING_PROBLEM).getMessage());
		assertEquals("Missing program files.(5001)", new SanctException(SanctException.CLASS_LOADING_PROBLEM).getMessage());
		assertEquals("(42)", new SanctException(42).getMessage());
		assertNull(new SanctException(0).getMessage());
	}

	@Test
	public void messagesReadTheBundle() {
		assertEquals("No license manager is available.", Messages.getString("ERROR_NO_LICENSE_MANAGER"));
		// A missing key does not throw: it comes back wrapped in exclamation marks.
		assertEquals("!NO_SUCH_KEY!", Messages.getString("NO_SUCH_KEY"));
		assertEquals("No valid license was found for Studio.",
				ILicenseUpdateManager.MF_ERROR_NO_VALID_LICENSE_FOUND.format(new Object[] { "Studio" }));
		assertEquals("No license manager is available for the renewal.", IESlipRenewalClient.ERROR_NO_LICENSE_MANAGER);
	}
}
