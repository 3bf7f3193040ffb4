/*
 * Tests JarNotary.verify against jars built in a temporary folder: a jar with no signature entry,
 * a jar signed with the test's own key, and a jar whose path contains a space.
 */
package com.tormevo.sanctuary.c8;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.util.Collections;
import java.util.HashSet;
import java.util.jar.JarOutputStream;
import java.util.zip.ZipEntry;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class JarNotaryTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Entries alternate a name and its bytes. mkdirs creates any folder named in the jar path,
	 * such as "with space".
	 */
	private File jar(String name, Object... entries) throws Exception {
		File file = new File(folder.getRoot(), name);
		file.getParentFile().mkdirs();
		JarOutputStream out = new JarOutputStream(new FileOutputStream(file));
		for (int i = 0; i < entries.length; i += 2) {
			out.putNextEntry(new ZipEntry((String) entries[i]));
			out.write((byte[]) entries[i + 1]);
			out.closeEntry();
		}
		out.close();
		return file;
	}

	@Test
	public void jarWithoutSignatureFileIsRejected() throws Exception {
		File file = jar("plain.jar", "a.txt", "content".getBytes("UTF-8"));
		assertFalse(JarNotary.verify(file.toURI().toURL()));
	}

	@Test
	public void jarSignedWithAnotherKeyIsRejected() throws Exception {
		byte[] content = "content".getBytes("UTF-8");
		// The signature is made by SanctSignatureTest.sign with the test key. verify rejects the
		// jar both with and without a set of entry names.
		File file = jar("signed.jar", "a.txt", content, "META-INF/sanctuary.sig", SanctSignatureTest.sign(content));
		assertFalse(JarNotary.verify(file.toURI().toURL()));
		assertFalse(JarNotary.verify(file.toURI().toURL(), new HashSet(Collections.singleton("a.txt"))));
	}

	@Test
	public void jarInFolderWithSpaceIsOpened() throws Exception {
		File file = jar("with space/plain.jar", "a.txt", "content".getBytes("UTF-8"));
		// Standard error is captured to read what verify prints. It is restored in finally, so a
		// failed assertion cannot leave it redirected.
		PrintStream err = System.err;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setErr(new PrintStream(printed, true));
		try {
			assertFalse(JarNotary.verify(file.toURI().toURL()));
		} finally {
			System.setErr(err);
		}
		// toURI encodes the space as %20. The only message printed concerns the signature file, so
		// the failure came from locating the signature rather than from opening the jar.
		assertEquals("Signature file could not be located", printed.toString().trim());
	}
}
