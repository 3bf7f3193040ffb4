/*
 * Declares the read view of a product known to the client: its title, version, SKU, platform and
 * id labels, term, trial and permanent flags, update and maintenance data, expiry and use dates,
 * attributes, and its networked license. A few members change state, such as the last update or
 * use time, license, lserver status, the enabled and transient flags, and custom attributes. It
 * links to NetworkedLicense, SerialNumber, ILicenseUpdatePreferences and the owning
 * LicensePackage.
 */
package com.tormevo.sanctuary.c8;

/**
Represents either a fully-fledged product which the Sanctuary client is aware of, or a product
that he currently has on his system.
*/
public interface Product
	{
	public static final int STATUS_NONE=0;
	
	public static final int STATUS_OK=1;
	
	public String getTitle();
	
	public String getProduct();
	
	public String getVersion();
	
	public String getSku();
	
	public int getProductId();
	
	public String getProductIdLabel();
	
	public String getAltProductLabel();

	public int getSkuId();
	
	public String getSkuLabel();
	
	public int getHostProductId();
	
	public int getHostSkuId();
	
	public String getAltSkuLabel();

	public int getPlatformId();
	
	public String getPlatformName();
	
	public boolean isTerm();

	public boolean isTrial();

	public boolean isPermanent();
	
	public boolean isExactDate();

	public boolean isLocked();

	/**
	 * An overload that takes a flag for whether hidden products count; the no-argument form is
	 * declared beside it.
	 */
	public boolean isUpdateable(boolean includeHidden);

	public boolean isUpdateable();

	public long getUpdateNaggingInterval();
	
	public boolean isESlip();
	
	public int getESlipRenewalDays();

	public long getLastUpdateTime();
	
	public void setLastUpdateTime(long time);
	
	/**
	 * Supplies the update preferences object. That interface carries a default nagging interval of
	 * 2592000000 ms, which is 30 × 86,400,000 ms and matches its 30-day constant.
	 */
	public void setLicenseUpdatePreference(
		ILicenseUpdatePreferences lup);
	
	public int getUpdateTypeId();
	
	public long getMaintenanceExpiration();
	
	public String getCurrentUpdateLevel();
	
	public int getTermTypeId();
	
	public String getTermTypeLabel();
	
	public boolean isInternalOnly();
	
	public boolean isUpgrade();
	
	public boolean isNonCommercial();
	
	public boolean isBeta();
	
	public boolean isHostProduct();
	
	public String getNonCommercialLabel();
	
	public long getExpDays();
	
	public long getExpDate();
	
	public long getDateCreated();

	/**
	 * An overload with a force flag; setLastUsed() without arguments is declared below.
	 */
	public void setLastUsed(boolean force);

	public long getFirstUsed();

	public void setLastUsed();
	
	public boolean isClockReverted();

	public int getDaysLeft();

	public NetworkedLicense getLicense();

	/**
	 * NetworkedLicense keeps its own back-link through setProductInfo, and nothing here ties the
	 * two references together.
	 */
	public void setLicense(NetworkedLicense license);

	public long getBorrowedMillisLeft();

	public void setTransient(boolean flag);

	public int getLserverStatus();

	public void setLserverStatus(int status);

	public int getLserverType();
	
	public boolean isAddOnInfo();

	public boolean isBeliseInfo();
	
	public boolean isFlexlmInfo();

	public boolean isEnterpriseInfo();

	public int getLicenseType();

	public int getPoolVersion();

	public int getDeploymentType();

	public boolean isTemporary();

	public boolean isNaggy();
	
	public boolean isEnabled();

	public void setEnabled(boolean enabled);

	public boolean isExportable();
	
	public String getSerialNo();
	
	public String getKey();

	public SerialNumber getSerial();
	
	public String getCustomAttributeValue(String attributeName);
	
	public String getStandardAttributeValue(String attributeName);
	
	public String[] getStandardKeys();
	
	public String[] getCustomKeys();
	
	/**
	 * Narrows the custom attribute names to those under the given prefix.
	 */
	public String[] getCustomKeys(String attributePrefix);
	
	/**
	 * Custom attributes set here are read back by name through getCustomAttributeValue.
	 */
	public void setCustomAttribute(String attributeName,String attributeValue);
	
	public boolean descendantOf(Product maybeParent);

	public String getRandomKey();

	public boolean isEnterpriseInfoExactDate();

	public long getESlipSubscriptionExpirationDate();
	
	/**
	 * The returned package's getProductLicenses gives back Product objects, so product and package
	 * point at each other.
	 */
	public LicensePackage getOwnerPackage();
	}
