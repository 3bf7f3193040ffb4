/*
 * Tests SanctSignature with an RSA key built from a fixed seed. It checks that a signature
 * verifies only the data it was made over, and that calls in the wrong state throw
 * SignatureException. The sign helper is also used by JarNotaryTest.
 */
package com.tormevo.sanctuary.c8;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.math.BigInteger;
import java.security.SignatureException;
import java.util.Random;

import org.junit.Test;

public class SanctSignatureTest {

	/** The test's own key: private exponent, public exponent and modulus, as little-endian hex. */
	static final String[] KEY = testKey();

	/**
	 * Seed 8 yields the same two 256-bit primes on every run, so the key and every signature are
	 * reproducible. d is the inverse of 65537 modulo (p-1)(q-1).
	 */
	private static String[] testKey() {
		Random random = new Random(8);
		BigInteger p = BigInteger.probablePrime(256, random);
		BigInteger q = BigInteger.probablePrime(256, random);
		BigInteger e = BigInteger.valueOf(65537);
		BigInteger d = e.modInverse(p.subtract(BigInteger.ONE).multiply(q.subtract(BigInteger.ONE)));
		return new String[] { littleEndianHex(d), littleEndianHex(e), littleEndianHex(p.multiply(q)) };
	}

	/**
	 * Pads to an even number of digits, then writes byte pairs from the end. For example, 0x123
	 * becomes "0123" and then "2301".
	 */
	private static String littleEndianHex(BigInteger value) {
		String hex = value.toString(16);
		if (hex.length() % 2 != 0) {
			hex = "0" + hex;
		}
		StringBuilder out = new StringBuilder();
		for (int i = hex.length(); i > 0; i -= 2) {
			out.append(hex, i - 2, i);
		}
		return out.toString();
	}

	static byte[] sign(byte[] data) throws Exception {
		SanctSignature signer = new SanctSignature();
		signer.initSign(KEY[0], KEY[1], KEY[2], 512);
		signer.update(data);
		return signer.sign();
	}

	@Test
	public void signatureVerifiesOnlyTheSignedData() throws Exception {
		byte[] signature = sign("licensed data".getBytes("UTF-8"));
		SanctSignature verifier = new SanctSignature();
		verifier.initVerify(KEY[0], KEY[2], 512);
		verifier.update("licensed data".getBytes("UTF-8"));
		assertTrue(verifier.verify(signature));
		// Feeding different data afterwards makes the same signature fail to verify.
		verifier.update("altered data".getBytes("UTF-8"));
		assertFalse(verifier.verify(signature));
	}

	@Test
	public void uninitializedOrWrongStateThrows() throws Exception {
		// update before any init throws, and so does verify on an object initialized for signing.
		try {
			new SanctSignature().update(new byte[] { 1 });
			fail();
		} catch (SignatureException expected) {
		}
		SanctSignature signer = new SanctSignature();
		signer.initSign(KEY[0], KEY[1], KEY[2], 512);
		try {
			signer.verify(new byte[64]);
			fail();
		} catch (SignatureException expected) {
		}
	}
}
