/*
 * Declares a verifiable license package. It holds envelope key/value properties, owner and
 * company, serial number, session and node locks, import, export and add-on flags, a title, a file
 * name, and the Products it licenses.
 */
package com.tormevo.sanctuary.c8;

import java.util.Iterator;

public interface LicensePackage {
	boolean verify() throws SanctException;

	Iterator getEnvelopeProperties();

	String getEnvelopeValue(String key);

	String getOwnerFirstName();

	String getOwnerLastName();

	String getLicensedCompany();

	String getSerialNumber();

	long getSessionLock();

	boolean isSessionLocked();

	long getNodeLock();

	boolean isNodeLocked();

	boolean isImportable();

	boolean isExportable();

	boolean isAddOn();

	boolean isSilentImport();

	String getPackageTitle();

	Product[] getProductLicenses();

	String getFileName();
}
