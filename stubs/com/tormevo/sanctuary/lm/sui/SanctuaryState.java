/*
 * Stand-in for the licensing engine's registration state, not the engine: nothing is registered,
 * every registration and import refuses, and the setters do nothing.
 */
package com.tormevo.sanctuary.lm.sui;

import java.io.File;
import java.util.Collection;
import java.util.Properties;
import java.util.Vector;

import com.tormevo.sanctuary.c8.ILicenseUpdateManager;
import com.tormevo.sanctuary.c8.Product;
import com.tormevo.sanctuary.c8.Registrant;
import com.tormevo.sanctuary.c8.SanctException;
import com.tormevo.sanctuary.c8.SanctLicenseManager;
import com.tormevo.sanctuary.c8.SanctLicenseState;
import com.tormevo.sanctuary.c8.SerialNumber;

public class SanctuaryState implements SanctLicenseState {

	public void init(SanctLicenseManager lmgr, int productId, int version) { }
	public void init(SanctLicenseManager lmgr, int productId, int version, SerialNumber[] serial) { }
	public void init(SanctLicenseManager lmgr, int[] ids, int role, int supportLicense, SerialNumber[] serial, File productSelected) { }
	public boolean doRegister() { return false; }
	public void shutDown() { }
	public int getSessionCode() { return 0; }
	public int getLastErrorCode() { return 0; }
	public SerialNumber[] getSerialSet() { return new SerialNumber[0]; }
	public Vector getImportedSlips() { return new Vector(); }
	public String getLastError() { return null; }
	public int getLastErrorIndex() { return 0; }
	public boolean canRegisterLater() { return false; }
	public boolean getRegistered() { return false; }
	public void setRegistered(boolean reg) { }
	public boolean getSaveData() { return false; }
	public void setSaveData(boolean save) { }
	public void removeSerial(String s) { }
	public void setProxyHost(String val) { }
	public void setProxyPort(String val) { }
	public void setProxyUserName(String val) { }
	public void setProxyPassword(String val) { }
	public void setUnregisteredSerial(String s) { }
	public boolean isSerialForProduct(String s) { return false; }
	public int getRegistrationMethod() { return 0; }
	public void setRegistrationMethod(int val) { }
	public String getDataBlock(String key) { return null; }
	public void setExistingMember(boolean val) { }
	public String getSummary(int mode, boolean shortMode) { return null; }
	public Vector getProductNames() { return new Vector(); }
	public String getHostProductName() { return null; }
	public String getPackageName() { return null; }
	public void setMemberStatus(boolean val) { }
	public SerialNumber[] getUnregisteredSerialSet() { return new SerialNumber[0]; }
	public int getSerialStatus(String s) { return ERROR_INVALID_SERIAL; }
	public File getPrivacyFile() { return null; }
	public File getListFile(String file) { return null; }
	public void importSlip(File source) throws SanctException { throw new SanctException(ILicenseUpdateManager.ERROR_LICENSE_TYPE_NOT_SUPPORTED); }
	public void importSlip(String source) throws SanctException { throw new SanctException(ILicenseUpdateManager.ERROR_LICENSE_TYPE_NOT_SUPPORTED); }
	public Collection<Product> importSlipAndGetImportedProducts(File source) throws SanctException { throw new SanctException(ILicenseUpdateManager.ERROR_LICENSE_TYPE_NOT_SUPPORTED); }
	public boolean isHostProductRegistered() { return false; }
	public boolean isRegisteredProductInFamily() { return false; }
	public String getWebRegUrl() { return null; }
	public String getEmailAddress() { return null; }
	public String smtpBreakup(String s) { return null; }
	public boolean isValidEmailFormat(String s) { return false; }
	public Registrant getUserInfo() { return null; }
	public void setUserInfo(Registrant r) { }
	public boolean isUserInfo() { return false; }
	public boolean isMemberInfo() { return false; }
	public void startLogging() { }
	public void stopLogging() { }
	public void setRegisterOnly(boolean reg) { }
	public boolean isRegisterOnly() { return false; }
	public String getCallerIdsAsString() { return null; }
	public int[] getCallerIds() { return new int[0]; }
	public int getCallerId() { return 0; }
	public Properties getAdditionalInfo() { return new Properties(); }
}
