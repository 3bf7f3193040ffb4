/*
 * Stand-in for the licensing engine's licence update request profile, not the engine: it keeps
 * what it is given and reads back what toString writes.
 */
package com.tormevo.sanctuary.lm.mgr;

import java.util.regex.Pattern;

import com.tormevo.sanctuary.c8.ILicenseUpdateRequestProfile;
import com.tormevo.sanctuary.c8.SanctException;

public class SanctLicenseUpdateRequestProfile implements ILicenseUpdateRequestProfile {

	private long maintenanceExpiration;
	private String currentUpdateLevel;
	private long licenseCreationTime;
	private int licenseType;
	private String suiteIdentifier;
	private int updateId;
	private int registrationType;
	private int strategy;
	private String contactId;

	public long getMaintenanceExpiration() { return maintenanceExpiration; }
	public void setMaintenanceExpiration(long when) { maintenanceExpiration = when; }
	public String getCurrentUpdateLevel() { return currentUpdateLevel; }
	public void setCurrentUpdateLevel(String level) { currentUpdateLevel = level; }
	public long getLicenseCreationTime() { return licenseCreationTime; }
	public void setLicenseCreationTime(long when) { licenseCreationTime = when; }
	public int getLicenseType() { return licenseType; }
	public void setLicenseType(int type) { licenseType = type; }
	public String getSuiteIdentifier() { return suiteIdentifier; }
	public void setSuiteIdentifier(String suiteIdentifier) { this.suiteIdentifier = suiteIdentifier; }
	public int getUpdateId() { return updateId; }
	public void setUpdateId(int id) { updateId = id; }
	public int getRegistrationType() { return registrationType; }
	public void setRegistrationType(int type) { registrationType = type; }
	public int getStrategy() { return strategy; }
	public void setStrategy(int strategy) { this.strategy = strategy; }
	public String getContactId() { return contactId; }
	public void setContactId(String contactId) { this.contactId = contactId; }

	public String toString() {
		return suiteIdentifier + DELIMITER + contactId + DELIMITER + maintenanceExpiration + DELIMITER + licenseType + DELIMITER
				+ licenseCreationTime + DELIMITER + currentUpdateLevel + DELIMITER + strategy + DELIMITER + updateId + DELIMITER + registrationType;
	}

	public void parse(String profile) throws SanctException {
		String[] fields = fields(profile, DELIMITER, 9);
		try {
			suiteIdentifier = fields[0];
			contactId = fields[1];
			maintenanceExpiration = Long.parseLong(fields[2]);
			licenseType = Integer.parseInt(fields[3]);
			licenseCreationTime = Long.parseLong(fields[4]);
			currentUpdateLevel = fields[5];
			strategy = Integer.parseInt(fields[6]);
			updateId = Integer.parseInt(fields[7]);
			registrationType = Integer.parseInt(fields[8]);
		} catch (NumberFormatException e) {
			throw new SanctException(e);
		}
	}

	/** The fields of a serialized object; a string with another count of fields throws. */
	static String[] fields(String serialized, String delimiter, int count) throws SanctException {
		String[] fields = serialized.split(Pattern.quote(delimiter), -1);
		if (fields.length != count) {
			throw new SanctException("Expected " + count + " fields: " + serialized);
		}
		return fields;
	}
}
