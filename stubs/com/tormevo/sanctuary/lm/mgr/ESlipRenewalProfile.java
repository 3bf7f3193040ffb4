/*
 * Stand-in for the licensing engine's e-slip renewal profile, not the engine: it keeps what it is
 * given and reads back what toSerializationString writes.
 */
package com.tormevo.sanctuary.lm.mgr;

import static com.tormevo.sanctuary.c8.ILicenseUpdateRequestProfile.DELIMITER;

import com.tormevo.sanctuary.c8.IESlipRenewalProfile;
import com.tormevo.sanctuary.c8.SanctException;

public class ESlipRenewalProfile implements IESlipRenewalProfile {

	private String suiteIdentifier;
	private String contactId;
	private boolean temporary;
	private int daysLeft;
	private long licenseCreationTime;
	private long maintenanceExpiration;
	private int licenseType;

	public String getSuiteIdentifier() { return suiteIdentifier; }
	public void setSuiteIdentifier(String value) { suiteIdentifier = value; }
	public String getContactId() { return contactId; }
	public void setContactId(String value) { contactId = value; }
	public boolean isTemporary() { return temporary; }
	public void setTemporary(boolean value) { temporary = value; }
	public int getDaysLeft() { return daysLeft; }
	public void setDaysLeft(int value) { daysLeft = value; }
	public long getLicenseCreationTime() { return licenseCreationTime; }
	public void setLicenseCreationTime(long value) { licenseCreationTime = value; }
	public long getMaintenanceExpiration() { return maintenanceExpiration; }
	public void setMaintenanceExpiration(long value) { maintenanceExpiration = value; }
	public int getLicenseType() { return licenseType; }
	public void setLicenseType(int value) { licenseType = value; }
	public boolean isActive() { return false; }
	public String getFileName() { return null; }

	public String toSerializationString() {
		return suiteIdentifier + DELIMITER + contactId + DELIMITER + maintenanceExpiration + DELIMITER + licenseType + DELIMITER
				+ licenseCreationTime + DELIMITER + temporary + DELIMITER + daysLeft;
	}

	public void parse(String serializedObject) throws SanctException {
		String[] fields = SanctLicenseUpdateRequestProfile.fields(serializedObject, DELIMITER, 7);
		try {
			suiteIdentifier = fields[0];
			contactId = fields[1];
			maintenanceExpiration = Long.parseLong(fields[2]);
			licenseType = Integer.parseInt(fields[3]);
			licenseCreationTime = Long.parseLong(fields[4]);
			temporary = Boolean.parseBoolean(fields[5]);
			daysLeft = Integer.parseInt(fields[6]);
		} catch (NumberFormatException e) {
			throw new SanctException(e);
		}
	}
}
