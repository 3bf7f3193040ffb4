/*
 * Stand-in for the licensing engine's licence update request, not the engine: it keeps what it is
 * given and sends nothing.
 */
package com.tormevo.sanctuary.lm.mgr;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Properties;

import com.tormevo.sanctuary.c8.ILicenseUpdateRequest;
import com.tormevo.sanctuary.c8.ILicenseUpdateRequestProfile;

public class SanctLicenseUpdateRequest implements ILicenseUpdateRequest {

	private final List<ILicenseUpdateRequestProfile> profiles = new ArrayList<ILicenseUpdateRequestProfile>();
	private int updateType;
	private long registrationKey;
	private String registrationMethod;
	private String userName;
	private String userEmail;
	private String password;
	private String securityToken;

	public void addProfile(ILicenseUpdateRequestProfile profile) { profiles.add(profile); }
	public void removeProfile(ILicenseUpdateRequestProfile profile) { profiles.remove(profile); }
	public void clearProfiles() { profiles.clear(); }
	public ILicenseUpdateRequestProfile[] getProfiles() { return profiles.toArray(new ILicenseUpdateRequestProfile[0]); }
	public int getUpdateType() { return updateType; }
	public void setUpdateType(int type) { updateType = type; }
	public long getRegistrationKey() { return registrationKey; }
	public void setRegistrationKey(long key) { registrationKey = key; }
	public String getRegistrationMethod() { return registrationMethod; }
	public void setRegistrationMethod(String method) { registrationMethod = method; }
	public String getUserName() { return userName; }
	public void setUserName(String name) { userName = name; }
	public String getUserEmail() { return userEmail; }
	public void setUserEmail(String email) { userEmail = email; }
	public String getPassword() { return password; }
	public void setPassword(String password) { this.password = password; }
	public String getSecurityToken() { return securityToken; }
	public void setSecurityToken(String token) { securityToken = token; }
	public String getHostName() { return null; }
	public String getIpAddress() { return null; }
	public String getPlatform() { return System.getProperty("os.name"); }
	public String getLanguage() { return Locale.getDefault().toString(); }
	public int getErrorCode() { return 0; }
	public Properties toProperties() { return new Properties(); }
	public void fromProperties(Properties properties) { }
}
