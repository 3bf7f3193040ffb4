/*
 * Example: loads the licence manager through SanctFactory from the compiled stand-ins, makes a
 * serial number and checks a jar's signature. Run from the project's root after the build:
 * java -cp target/classes:target/test-classes com.tormevo.sanctuary.example.SanctExample SERIAL JAR
 */
package com.tormevo.sanctuary.example;

import java.io.File;
import java.net.URL;

import com.tormevo.sanctuary.c8.JarNotary;
import com.tormevo.sanctuary.c8.SanctFactory;
import com.tormevo.sanctuary.c8.SanctLicenseManager;
import com.tormevo.sanctuary.c8.SanctStandardLoader;

public class SanctExample {

	/**
	 * Exactly two arguments, a serial and a jar path, are required; any other count prints the
	 * usage and returns before anything is loaded.
	 */
	public static void main(String[] args) throws Exception {
		if (args.length != 2) {
			System.out.println("usage: SanctExample SERIAL JAR");
			return;
		}
		// The path is relative, so the program must be started from the project's root, where
		// target/test-classes lies.
		URL standIns = new File("target/test-classes").toURI().toURL();
		SanctLicenseManager manager = new SanctFactory(new URL[] { standIns }).getLicenseManagerInstance(true);
		System.out.println("licence manager: " + manager.getClass().getName() + ", products: " + manager.getProductInfoSet().length);
		try {
			System.out.println("serial: " + SanctStandardLoader.newSerialNumber(args[0]).getSerial());
		} catch (RuntimeException e) {
			System.out.println("serial: " + e.getMessage());
		}
		System.out.println("jar verified: " + JarNotary.verify(new File(args[1]).toURI().toURL()));
	}
}
