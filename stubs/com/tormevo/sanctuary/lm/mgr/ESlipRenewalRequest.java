/*
 * Stand-in for the licensing engine's e-slip renewal request, not the engine: it keeps what it is
 * given and sends nothing.
 */
package com.tormevo.sanctuary.lm.mgr;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Properties;

import com.tormevo.sanctuary.c8.IESlipRenewalProfile;
import com.tormevo.sanctuary.c8.IESlipRenewalRequest;

public class ESlipRenewalRequest implements IESlipRenewalRequest {

	private final List<IESlipRenewalProfile> profiles = new ArrayList<IESlipRenewalProfile>();
	private long registrationKey;
	private String registrationMethod;

	public void addProfile(IESlipRenewalProfile value) { profiles.add(value); }
	public void removeProfile(IESlipRenewalProfile value) { profiles.remove(value); }
	public void clearProfiles() { profiles.clear(); }
	public IESlipRenewalProfile[] getProfiles() { return profiles.toArray(new IESlipRenewalProfile[0]); }
	public long getRegistrationKey() { return registrationKey; }
	public void setRegistrationKey(long value) { registrationKey = value; }
	public String getRegistrationMethod() { return registrationMethod; }
	public void setRegistrationMethod(String value) { registrationMethod = value; }
	public String getHostName() { return null; }
	public String getIpAddress() { return null; }
	public String getPlatform() { return System.getProperty("os.name"); }
	public String getOsUserName() { return System.getProperty("user.name"); }
	public String getLanguage() { return Locale.getDefault().toString(); }
	public int getErrorCode() { return 0; }
	public void requestToProperties(Properties requestProperties) { }
	public Properties toProperties() { return new Properties(); }
	public void fromProperties(Properties properties) { }
}
