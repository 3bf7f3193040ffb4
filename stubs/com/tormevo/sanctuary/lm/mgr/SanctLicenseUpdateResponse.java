/*
 * Stand-in for the licensing engine's licence update response, not the engine: it keeps what it
 * is given.
 */
package com.tormevo.sanctuary.lm.mgr;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Properties;

import com.tormevo.sanctuary.c8.ILicenseUpdateError;
import com.tormevo.sanctuary.c8.ILicenseUpdateLicense;
import com.tormevo.sanctuary.c8.ILicenseUpdateRequest;
import com.tormevo.sanctuary.c8.ILicenseUpdateResponse;
import com.tormevo.sanctuary.c8.ILicenseUpdateSession;

public class SanctLicenseUpdateResponse implements ILicenseUpdateResponse {

	private final List<ILicenseUpdateLicense> licenses = new ArrayList<ILicenseUpdateLicense>();
	private final List<ILicenseUpdateSession> sessions = new ArrayList<ILicenseUpdateSession>();
	private final List<ILicenseUpdateError> errors = new ArrayList<ILicenseUpdateError>();
	private ILicenseUpdateRequest request;
	private boolean updateAvailable;
	private String securityToken;
	private int updateType;
	private int errorCode;
	private String message;
	private String details;
	private String userName;
	private String userEmail;
	private String password;
	private String startDate;

	public SanctLicenseUpdateResponse() {
	}

	public SanctLicenseUpdateResponse(String securityToken) {
		this.securityToken = securityToken;
	}

	public void set(boolean updateAvailable, String securityToken, int updateType, int errorCode) {
		this.updateAvailable = updateAvailable;
		this.securityToken = securityToken;
		this.updateType = updateType;
		this.errorCode = errorCode;
	}

	public void set(int errorCode, String message, String details) {
		this.errorCode = errorCode;
		this.message = message;
		this.details = details;
	}

	public void set(boolean updateAvailable, String securityToken, int updateType, int errorCode, String userName, String userEmail,
			String password, String startDate) {
		set(updateAvailable, securityToken, updateType, errorCode);
		this.userName = userName;
		this.userEmail = userEmail;
		this.password = password;
		this.startDate = startDate;
	}

	public void addLicense(ILicenseUpdateLicense license) { licenses.add(license); }
	public ILicenseUpdateLicense[] getLicenses() { return licenses.toArray(new ILicenseUpdateLicense[0]); }
	public void addSession(ILicenseUpdateSession session) { sessions.add(session); }
	public ILicenseUpdateSession[] getSessions() { return sessions.toArray(new ILicenseUpdateSession[0]); }

	public ILicenseUpdateSession getSession(String suiteIdentifier) {
		for (ILicenseUpdateSession session : sessions) {
			if (Objects.equals(suiteIdentifier, session.getLicenseIdentifier())) {
				return session;
			}
		}
		return null;
	}

	public void addError(ILicenseUpdateError error) { errors.add(error); }
	public ILicenseUpdateError[] getErrors() { return errors.toArray(new ILicenseUpdateError[0]); }

	public ILicenseUpdateError getError(String licenseIdentifier) {
		for (ILicenseUpdateError error : errors) {
			if (Objects.equals(licenseIdentifier, error.getLicenseIdentifier())) {
				return error;
			}
		}
		return null;
	}

	public void linkRequest(ILicenseUpdateRequest request) { this.request = request; }
	public ILicenseUpdateRequest getLinkedRequest() { return request; }
	public boolean isUpdateAvailable() { return updateAvailable; }
	public void setUpdateAvailable(boolean isUpdateAvailable) { updateAvailable = isUpdateAvailable; }
	public String getSecurityToken() { return securityToken; }
	public void setSecurityToken(String securityToken) { this.securityToken = securityToken; }
	public String getPassword() { return password; }
	public void setPassword(String password) { this.password = password; }
	public Properties toProperties() { return new Properties(); }
	public void fromProperties(Properties properties) { }
}
