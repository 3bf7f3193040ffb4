package com.tormevo.sanctuary.c8;

import java.awt.Frame;
import java.awt.Image;
import java.io.File;
import java.util.List;
import java.util.Set;
import java.util.Vector;

/**
 * Licensing manager contract. Instances are created by name through SanctFactory or the loaders,
 * so implementations need a public no-argument constructor.
 */
public interface SanctLicenseManager {
	/**
	 * Indicates no License Server is used
	 */
	public static final int LSERVER_NONE = -1;
	/**
	 * Indicates that the BELISE License Server is used
	 */
	public static final int LSERVER_BELISE = 0;
	/**
	 * Indicates that the FLEXlm License Server is used
	 */
	public static final int LSERVER_FLEXLM = 1;
	/**
	 * Indicates that no Type Licensing is used
	 */
	public static final int LIC_TYPE_NONE = -1;
	/**
	 * Indicates that Floating Licensing is used
	 */
	public static final int LIC_TYPE_FLOATING = 0;
	/**
	 * Indicates that Named User Licensing is used
	 */
	public static final int LIC_TYPE_NAMED = 1;
	/**
	 * Indicates that ANY License is used
	 */
	public static final int LIC_TYPE_ANY = 2;
	/**
	 * Indicates that no Deployment Licensing is used
	 */
	public static final int DEPLOY_TYPE_NONE = 0;
	/**
	 * Indicates that Deployment Licensing is in use.
	 */
	public static final int DEPLOY_TYPE_V1 = 1;
	
	/**
	 * Text names for the two license server kinds that sit beside the LSERVER_ numbers.
	 */
	public static final String BELISE = "ELC";
	//FLEXlm - standards for FlexLM 
	public static final String FLEXLM = "FLEXlm";
	   
	/**
	 * Lock User
	 */
	public static final int LOCK_USER = 1;
	/**
	 * Lock User Node
	 */
	public static final int LOCK_USER_NODE = 4;
	/**
	 * Lock Node Host
	 */
	public static final int LOCK_NODE_HOST = 5;
	/**
	 * Lock Node Custom
	 */
	public static final int LOCK_NODE_CUSTOM = 6;
	
	
	// Flags for features
	  public final static int FEATURE_SPRT_POPUP		= 0x1;
	  /**
	   * Feature flags are single bits and can be combined with OR.
	   */
	  public final static int PERM_ENABLEMENT			= 0x2;
	  public final static int TEMP_ENABLEMENT			= 0x4;
	  public final static int ADDON_ENABLEMENT			= 0x8;
	  
	  /**
	   * 0x1 | 0x4 = 0x5, the popup flag plus temporary enablement.
	   */
	  public final static int FEATURE_GENERAL			=
	    (FEATURE_SPRT_POPUP|TEMP_ENABLEMENT);

	  /**
	   * 0xF sets all four flag bits above.
	   */
	  public final static int FEATURE_ALL				= 0xF;
	  
	  
    /**
     * <p>Description: Control the strength of file locking.</p>
     * @param use is <code>true</code> if strong file locking is needed.
     */
    public void useStrongFileLocking(boolean use);
    
    /**
     * <p>Description: Whether files that do not seem to belong to<br>
     *                 Sanctuary can be kept.</p>
     * @param keep whether foreign files can be kept
     */
    public void keepForeignFiles(boolean keep);
    
    /**
    * <p>Description: Add a listener to be notified of product refresh.</p>
    * @param listener The listener to add
    * @return whether the listener was added
    */
    public boolean addListener(IProductChangeListener listener);
   
    /**
     * <p>Description: Remove a listener to be notified of product changes.</p> 
     * @param listener The listener to remove
     */
    public void removeListener(IProductChangeListener listener);
    
    // methods
  /**
   * <p>Description: Initializes the License Manager for the supported
   *                 platforms and products.</p>
   * @param rootDir root directory containing Serial, Slip and header files
   * @param defaultDir default home directory
   * @param infoDir user information file/lock directory
   * @param slipImportDir slip import directory
   * @param codeLeaserType code leaser type used
   * @param deployType the deployment type
   * @exception SanctException in case of any errors initializing the Manager
   */
	  public void init(File rootDir, File defaultDir, File infoDir,
		      File slipImportDir, int codeLeaserType,
		      int deployType)
		      throws SanctException;
  /**
   * <p>Description: Initializes the License Manager for the supported
   *                 platforms and products.</p>
   * @param rootDir root directory containing Serial, Slip and header files
   * @param defaultDir default home directory
   * @param infoDir user information file/lock directory
   * @param slipImportDir slip import directory
   * @param codeLeaserType code leaser type used
   * @exception SanctException in case of any errors initializing the Manager
   */
  public void init(File rootDir, File defaultDir, File infoDir,
                   File slipImportDir, int codeLeaserType)
    throws SanctException;

  /**
   * <p>Description: Initialize the License Manager for the supported
   *                 platforms and products.</p>
   * @param rootDir root directory containing Serial, Slip and header files
   * @param defaultDir default home directory
   * @param infoDir user information file/lock directory
   * @param slipImportDir slip import directory
   * @param licenseServerName Name of (ELC) or path to (FlexLM) the license server to use
   * @param deployType the deployment type
   * @exception SanctException in case of any errors initializing the Manager
   */
  public void init(File rootDir, File defaultDir, File infoDir,
	                   File slipImportDir, String licenseServerName,
	                   int deployType)
    throws SanctException;
  /**
   * <p>Description: Initialize the License Manager for the supported
   *                 platforms and products.</p>
   * @param rootDir root directory containing Serial, Slip and header files
   * @param defaultDir default home directory
   * @param infoDir user information file/lock directory
   * @param slipImportDir slip import directory
   * @param licenseServerType Name of (ELC) or path to (FlexLM) the license server to use
   * @exception SanctException in case of any errors initializing the Manager
   */
  public void init(File rootDir, File defaultDir, File infoDir,
                   File slipImportDir, String licenseServerType) throws
    SanctException;  
  

   /**
    * load, read and synch report failures only as SanctException.
    */
   public void load()
        throws SanctException;
   
   public boolean warningsExist();
   
   /**
    * Overloads taking an int filter narrow the result; the overloads without one take no filter.
    */
   public boolean warningsExist(int filter);
   
   public List getWarnings();
   
   public List getWarnings(int filter);
   
   public List getHighRiskWarnings();
   
   public void clear();
   
   public int getLockType();
   
   public String getLock();
   
   public boolean isNodeLocked();
   
   public boolean isUserLocked();
   
   public String getHostName();
   
   /**
    * Slip sets are returned as arrays of LicensePackage; one overload narrows them by type.
    */
   public LicensePackage[] getSlipSet();
   
   public LicensePackage[] getSlipSet(String type);
   
   public SerialNumber putSerial(String serialStr);
   
   /**
    * The overload without replace leaves that choice to the implementation.
    */
   public SerialNumber putSerial(String serialStr, boolean replace);
   
   public int getSerialError(String serialStr);
   
   public void setSerialError(String serialStr, int code);
   
   public boolean isSerialValid(String serialStr);
   
   public SerialNumber[] getSerialSet();
   
   public SerialNumber[] getUnregisteredSerialSet();
   
   public String getUnregisteredSerial(int productId, int version);
   
   public SerialNumber[] getRegisteredSerialSet();
   
   /**
    * Looks up a product by both id and version.
    */
   public Product getProductInfo(int productId, int version);
   
   public void finalizeProductInfo(Product prod);
   
   public void loadBorrower(Product prod);
   
   public void saveBorrower(Product prod);
   
   public void finalizeProductInfo(File privacyFile, Product prod);
   
   /**
    * checkActivation decides whether activation state is taken into account when add-ons are
    * listed.
    */
   public Product[] getAddOnProductInfoSet(int productId, int version, boolean checkActivation);
   
   public Product getAddOnProductInfo(String groupGUID);
   
   public boolean importAddOn(File source, int codeLeaserType) throws SanctException;
   
   public boolean importAddOn(File source) throws SanctException;
   
   public void importAllAddOns();
   
   public Product[] getProductInfoSet();
   
   public Product[] getProductInfoSet(String productName);
   
   public Product[] getUpdateableProductInfoSet();
   
   public void setLicenseUpdatePreferences(ILicenseUpdatePreferences prefs);
   
   public Product[] getProductInfoSet(String productName, boolean checkActivation);
   
   public Product[] getProductInfoSet(int productId, boolean checkActivation);
   
   public Product[] getProductInfoSet(ILicenseFilter filter);
   
   public Product[] getTempProductInfoSet();
   
   public int getProductInfoCount(boolean checkActivation);
   
   public Product[] getTempProductInfoSet(int productId, int version);
   
   public Product[] getTempProductInfoSet(int productId, int version, boolean complete);
   
   public boolean removeSerial(String serialStr, boolean deactivateProduct);
   
   /**
    * The shorter overloads omit the deactivate and unload choices; those defaults are set by the
    * implementation.
    */
   public boolean removeSerial(String serialStr, boolean deactivateProduct, boolean unloadLicenses);
   
   public boolean removeSerial(String serialStr);
   
   public boolean removeProductInfo(Product prod, boolean deactivate);
   
   public boolean isRegistered(SerialNumber skey);
   
   public boolean anyUnregistered();
   
   public void read()
        throws SanctException;
   
   public void synch()
        throws SanctException;
   
   /**
    * The importSlip overloads differ in their source (file, text or package) and in the overwrite,
    * activate, fixVersion and add options.
    */
   public void importSlip(File source, boolean overwrite) throws SanctException;
   
   public void importSlip(File source, boolean activate, boolean fixVersion) throws SanctException;
   
   public void importSlip(String str, boolean fixVersion) throws SanctException;
   
   public void importSlip(LicensePackage slip, boolean add) throws SanctException;
   
   public void writeSlipToFile(LicensePackage slip) throws SanctException;
   
   public void writeSlipToFile(String updatedSlip) throws SanctException;
   
   public boolean isActive(Product prod);
   
   public File getRootDir();
   
   public File getDefaultDir();
   
   public File getInfoDir();
   
   public File getSlipImportDir();
   
   public boolean infoFileExists();
   
   public void setUserInfo(Registrant user);
   
   public Registrant getUserInfo();
   
   public int getSessionId();
   
   /**
    * Unlike the other getters, this one can fail with SanctException.
    */
   public int getRegistrationKey() throws SanctException;
   
   public Span getSpanHelper();
   
   public NetworkedLicense createManualLicense(Product prod) throws SanctException;
   
   /**
    * The handler receives events; enableServerEvents decides whether server events are passed on.
    */
   public NetworkedLicense createLicense(Product prod, EventHandler handler, boolean enableServerEvents) throws SanctException;
   
   public String getNetworkedErrorMsg(int code);
   
   /**
    * The wizard overloads take either a license class with a guide string or a banner image, and
    * an optional upgrade family.
    */
   public boolean launchWizard(int productId, int version, Frame parent, Class license, String guide);
   
   public boolean launchWizard(int productId, int version, Frame parent, Class license, String guide, String upgradeFamily);
   
   public boolean launchWizard(int productId, int version, Frame parent, Image banner, String upgradeFamily);
   
   public void launchInfoEditor(int productId, int version, Frame parent, Class license, String guide);
   
   /**
    * initialPage selects the editor page that is shown first.
    */
   public void launchInfoEditor(int productId, int version, Frame parent, Class license, String guide, int initialPage);
   
   public void launchInfoEditor(int productId, int version, Frame parent, Class license, String guide, String upgradeFamily);
   
   public void launchInfoEditor(int productId, int version, Frame parent, Class license, String guide, String upgradeFamily, int initialPage);
   
   public void launchInfoEditor(int productId, int version, Frame parent, Image banner, String upgradeFamily);
   
   public void launchInfoEditor(int productId, int version, Frame parent, Image banner, String upgradeFamily, int initialPage);
   
   public void launchTextWizard(int productId, int role);
   
   public String getTextWizardInstructions(int mode);
   
   public boolean askTextWizardQuestion(String key, String group, String defaultValue, Boolean password);
   
   public Vector registerLocal(String serialStr, String firstName, String lastName, String email, String contact, String uid, String pwd, String cpwd, String msg);
   
   public Vector registerRemote(String uid, String pwd, String email, String firstName, String lastName, String contact, String company, String address, String phone, int rID);
   
   public int updateDeployment(Product prod, long uniqueKey, String accountid, String serverName);
   
   public Product[] getProductInfoSetFiltered();
   
   /**
    * Ids in keysToExclude are skipped by silent activation.
    */
   public void configSilentActivation(boolean enableSilentActivation, ILicenseRenewalListener listener, ILicenseRenewalPreferences prefs, Set<Integer> keysToExclude);
   
   /**
    * Returns an int comparison result for the two products.
    */
   public int compareProducts(Product prod1, Product prod2);
   
   /**
    * Parses text into a LicensePackage and throws SanctException when the input cannot be used.
    */
   public LicensePackage fromString(String input) throws SanctException;
   
}
