/*
 * Stand-in for the licensing engine's licence manager, not the engine: it holds no licence and no
 * key, answers as a manager with nothing licensed, and refuses every import, registration and
 * checkout. The registration wizards and editors are engine UI and are not rebuilt.
 */
package com.tormevo.sanctuary.lm.mgr;

import java.awt.Frame;
import java.awt.Image;
import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import com.tormevo.sanctuary.c8.EventHandler;
import com.tormevo.sanctuary.c8.ILicenseFilter;
import com.tormevo.sanctuary.c8.ILicenseRenewalListener;
import com.tormevo.sanctuary.c8.ILicenseRenewalPreferences;
import com.tormevo.sanctuary.c8.ILicenseUpdateManager;
import com.tormevo.sanctuary.c8.ILicenseUpdatePreferences;
import com.tormevo.sanctuary.c8.IProductChangeListener;
import com.tormevo.sanctuary.c8.LicensePackage;
import com.tormevo.sanctuary.c8.NetworkedLicense;
import com.tormevo.sanctuary.c8.Product;
import com.tormevo.sanctuary.c8.Registrant;
import com.tormevo.sanctuary.c8.SanctException;
import com.tormevo.sanctuary.c8.SanctLicenseManager;
import com.tormevo.sanctuary.c8.SanctLicenseState;
import com.tormevo.sanctuary.c8.SerialNumber;
import com.tormevo.sanctuary.c8.Span;

public class SlipManager implements SanctLicenseManager {

	/** The message of every refusal. */
	static final String REFUSED = ILicenseUpdateManager.ERROR_LICENSE_TYPE_NOT_SUPPORTED;

	public void useStrongFileLocking(boolean use) { }
	public void keepForeignFiles(boolean keep) { }
	public boolean addListener(IProductChangeListener listener) { return true; }
	public void removeListener(IProductChangeListener listener) { }
	public void init(File rootDir, File defaultDir, File infoDir, File slipImportDir, int codeLeaserType, int deployType) { }
	public void init(File rootDir, File defaultDir, File infoDir, File slipImportDir, int codeLeaserType) { }
	public void init(File rootDir, File defaultDir, File infoDir, File slipImportDir, String licenseServerName, int deployType) { }
	public void init(File rootDir, File defaultDir, File infoDir, File slipImportDir, String licenseServerType) { }
	public void load() { }
	public boolean warningsExist() { return false; }
	public boolean warningsExist(int filter) { return false; }
	public List getWarnings() { return Collections.emptyList(); }
	public List getWarnings(int filter) { return Collections.emptyList(); }
	public List getHighRiskWarnings() { return Collections.emptyList(); }
	public void clear() { }
	public int getLockType() { return 0; }
	public String getLock() { return null; }
	public boolean isNodeLocked() { return false; }
	public boolean isUserLocked() { return false; }
	public String getHostName() { return null; }
	public LicensePackage[] getSlipSet() { return new LicensePackage[0]; }
	public LicensePackage[] getSlipSet(String type) { return new LicensePackage[0]; }
	public SerialNumber putSerial(String serialStr) { return null; }
	public SerialNumber putSerial(String serialStr, boolean replace) { return null; }
	public int getSerialError(String serialStr) { return SanctLicenseState.ERROR_INVALID_SERIAL; }
	public void setSerialError(String serialStr, int code) { }
	public boolean isSerialValid(String serialStr) { return false; }
	public SerialNumber[] getSerialSet() { return new SerialNumber[0]; }
	public SerialNumber[] getUnregisteredSerialSet() { return new SerialNumber[0]; }
	public String getUnregisteredSerial(int productId, int version) { return null; }
	public SerialNumber[] getRegisteredSerialSet() { return new SerialNumber[0]; }
	public Product getProductInfo(int productId, int version) { return null; }
	public void finalizeProductInfo(Product prod) { }
	public void loadBorrower(Product prod) { }
	public void saveBorrower(Product prod) { }
	public void finalizeProductInfo(File privacyFile, Product prod) { }
	public Product[] getAddOnProductInfoSet(int productId, int version, boolean checkActivation) { return new Product[0]; }
	public Product getAddOnProductInfo(String groupGUID) { return null; }
	public boolean importAddOn(File source, int codeLeaserType) throws SanctException { throw new SanctException(REFUSED); }
	public boolean importAddOn(File source) throws SanctException { throw new SanctException(REFUSED); }
	public void importAllAddOns() { }
	public Product[] getProductInfoSet() { return new Product[0]; }
	public Product[] getProductInfoSet(String productName) { return new Product[0]; }
	public Product[] getUpdateableProductInfoSet() { return new Product[0]; }
	public void setLicenseUpdatePreferences(ILicenseUpdatePreferences prefs) { }
	public Product[] getProductInfoSet(String productName, boolean checkActivation) { return new Product[0]; }
	public Product[] getProductInfoSet(int productId, boolean checkActivation) { return new Product[0]; }
	public Product[] getProductInfoSet(ILicenseFilter filter) { return new Product[0]; }
	public Product[] getTempProductInfoSet() { return new Product[0]; }
	public int getProductInfoCount(boolean checkActivation) { return 0; }
	public Product[] getTempProductInfoSet(int productId, int version) { return new Product[0]; }
	public Product[] getTempProductInfoSet(int productId, int version, boolean complete) { return new Product[0]; }
	public boolean removeSerial(String serialStr, boolean deactivateProduct) { return false; }
	public boolean removeSerial(String serialStr, boolean deactivateProduct, boolean unloadLicenses) { return false; }
	public boolean removeSerial(String serialStr) { return false; }
	public boolean removeProductInfo(Product prod, boolean deactivate) { return false; }
	public boolean isRegistered(SerialNumber skey) { return false; }
	public boolean anyUnregistered() { return false; }
	public void read() { }
	public void synch() { }
	public void importSlip(File source, boolean overwrite) throws SanctException { throw new SanctException(REFUSED); }
	public void importSlip(File source, boolean activate, boolean fixVersion) throws SanctException { throw new SanctException(REFUSED); }
	public void importSlip(String str, boolean fixVersion) throws SanctException { throw new SanctException(REFUSED); }
	public void importSlip(LicensePackage slip, boolean add) throws SanctException { throw new SanctException(REFUSED); }
	public void writeSlipToFile(LicensePackage slip) throws SanctException { throw new SanctException(REFUSED); }
	public void writeSlipToFile(String updatedSlip) throws SanctException { throw new SanctException(REFUSED); }
	public boolean isActive(Product prod) { return false; }
	public File getRootDir() { return null; }
	public File getDefaultDir() { return null; }
	public File getInfoDir() { return null; }
	public File getSlipImportDir() { return null; }
	public boolean infoFileExists() { return false; }
	public void setUserInfo(Registrant user) { }
	public Registrant getUserInfo() { return null; }
	public int getSessionId() { return 0; }
	public int getRegistrationKey() { return 0; }
	public Span getSpanHelper() { return null; }
	public NetworkedLicense createManualLicense(Product prod) throws SanctException { throw new SanctException(REFUSED); }
	public NetworkedLicense createLicense(Product prod, EventHandler handler, boolean enableServerEvents) throws SanctException { throw new SanctException(REFUSED); }
	public String getNetworkedErrorMsg(int code) { return null; }
	public boolean launchWizard(int productId, int version, Frame parent, Class license, String guide) { return false; }
	public boolean launchWizard(int productId, int version, Frame parent, Class license, String guide, String upgradeFamily) { return false; }
	public boolean launchWizard(int productId, int version, Frame parent, Image banner, String upgradeFamily) { return false; }
	public void launchInfoEditor(int productId, int version, Frame parent, Class license, String guide) { }
	public void launchInfoEditor(int productId, int version, Frame parent, Class license, String guide, int initialPage) { }
	public void launchInfoEditor(int productId, int version, Frame parent, Class license, String guide, String upgradeFamily) { }
	public void launchInfoEditor(int productId, int version, Frame parent, Class license, String guide, String upgradeFamily, int initialPage) { }
	public void launchInfoEditor(int productId, int version, Frame parent, Image banner, String upgradeFamily) { }
	public void launchInfoEditor(int productId, int version, Frame parent, Image banner, String upgradeFamily, int initialPage) { }
	public void launchTextWizard(int productId, int role) { }
	public String getTextWizardInstructions(int mode) { return null; }
	public boolean askTextWizardQuestion(String key, String group, String defaultValue, Boolean password) { return false; }
	public Vector registerLocal(String serialStr, String firstName, String lastName, String email, String contact, String uid, String pwd, String cpwd, String msg) { return null; }
	public Vector registerRemote(String uid, String pwd, String email, String firstName, String lastName, String contact, String company, String address, String phone, int rID) { return null; }
	public int updateDeployment(Product prod, long uniqueKey, String accountid, String serverName) { return NetworkedLicense.ERROR_UNSUPPORTED_REQUEST; }
	public Product[] getProductInfoSetFiltered() { return new Product[0]; }
	public void configSilentActivation(boolean enableSilentActivation, ILicenseRenewalListener listener, ILicenseRenewalPreferences prefs, Set<Integer> keysToExclude) { }
	public int compareProducts(Product prod1, Product prod2) { return 0; }
	public LicensePackage fromString(String input) throws SanctException { throw new SanctException(REFUSED); }
}
