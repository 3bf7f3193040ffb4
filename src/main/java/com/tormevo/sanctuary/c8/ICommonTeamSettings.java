package com.tormevo.sanctuary.c8;

/**
 * 
 * Sanctuary network common team variables
 * 
 */
public interface ICommonTeamSettings {

	// Common team name.
	public static final String	COMMON_TEAM					= "Alphasoft";
	/**
	 * Values stay fixed because they are compared with stored or remote data.
	 */
	public static final String	COMMON_TEAM_B				= "Betasoft";
	public static final String	COMMON_TEAM_EMB				= "Gammasoft";
	public static final String  DEV_NETWORK                 = "Alphasoft/Betasoft Developer Network";
	/**
	 * Also used as the license server configuration zip name below, so changing it changes both.
	 */
	public static final String	COMMON_TEAM_LC				= "lanronia";
	
	// Vendor name.
	public static final String	COMMON_TEAM_FLEXNET_TORMEVO_VENDOR_NAME	= "borland";
    /**
     * FlexNet vendor daemon names must match the vendor strings in license files exactly.
     */
    public static final String  COMMON_TEAM_FLEXNET_LANRONIA_VENDOR_NAME  = "embtcdgr";
	
	// Default license server config zip file name
	public static final String	COMMON_TEAM_LS_CONFIG_ZIP_NAME				= COMMON_TEAM_LC;
	
	//product catalog
	public static final String	COMMON_TEAM_PRODUCT_CATALOG_NAME			= "catalog";
	
	// Default lock file title.
	public static final String	COMMON_TEAM_LICENSE_FILE					= ".cg_license";
	
	// Default tormevo bak lock file title.
	public static final String	TORMEVO_BAK_LICENSE_DEFAULT_NAME			= ".cgb_license";
	
	// Default .{common team} directory title.
	public static final String	DEFAULT_COMMON_TEAM_DIR						= ".tormevo";
	
	// Common team package prefix. NOTE: Should be lowercase
	public static final String	COMMON_TEAM_PACKAGE							= "com.tormevo.sanctuary.";
	
	// Common team email.
	public static final String	COMMON_TEAM_EMAIL_REG						= "reg@betasoft.example";
	
	// Common team mail server.
	public static final String	COMMON_TEAM_EMAIL_SERVER					= "mailhost.betasoft.example";
	
	// Common team account manager email.
	public static final String	COMMON_TEAM_ACCT_MGR_EMAIL					= "accountmgr@betasoft.example";
	
	// Common team e-mail sanctuary administration suffix.
	public static final String	COMMON_TEAM_SANCT_ADMIN_EMAIL_SUFFIX		= "@alphasoft.example";
	
	// Common team e-mail sanctuary administration suffix.
	public static final String	COMMON_TEAM_SANCT_ADMIN_EMAIL_SUFFIX_B		= "@betasoft.example";
	
	// Common team e-mail suffix.
	public static final String	COMMON_TEAM_SANCT_ADMIN_EMAIL_SUFFIX_MF		= "@deltasoft.example";
	
	// common team e-mail sanctuary administration suffix
	public static final String	COMMON_TEAM_SANCT_ADMIN_EMAIL_SUFFIX_EMB		= "@gammasoft.example";	
	
	// Common team e-mail sanctuary address.
	public static final String	COMMON_TEAM_SANCTUARY_EMAIL					= "sanctuary_team@betasoft.example";
	
	// Common team homepage URL.
	public static final String	COMMON_TEAM_HOME_URL						= "http://www.alphasoft.example";

	// Common team homepage URL.
	public static final String	COMMON_TEAM_HOME_URL_EMB					= "http://www.gammasoft.example";
	
	// Common team web registration URL.
	public static final String	COMMON_TEAM_WEB_REG_URL						= "http://reg.alphasoft.example";
	/**
	 * Bare host name, unlike the URL constants around it.
	 */
	public static final String	COMMON_TEAM_REGISTER_V1						= "register.alphasoft.example";
	
	// Common team cookie domain.
	public static final String	COMMON_TEAM_COOKIE_DOMAIN					= ".alphasoft.example";
	
	// Common team direct register url.
	public static final String	COMMON_TEAM_DIRECT_URL						= "license.alphasoft.example";
	
	// Common team sanctuary administration URL.
	public static final String	COMMON_TEAM_SANCT_ADMIN_URL					= "http://license-admin.alphasoft.example";
	
	// Common team sanctuary administration URL.
	public static final String	COMMON_TEAM_SANCT_ADMIN_URL_B				= "http://license-admin.betasoft.example";
	
	// Common team network administration URL.
	public static final String	COMMON_TEAM_NETWORK_URL						= "http://members.alphasoft.example";
	
	// Common team network account setting URL
	public static final String	COMMON_TEAM_EDIT_ACCOUNT_CGI				= "https://members.alphasoft.example/editaccount.aspx";
	
	// Common team muddy server URL
	public static final String	COMMON_TEAM_MUDDY_URL						= "http://muddy.betasoft.example";
	
	// Common team network autoconnect ACR.
	public static final String	COMMON_TEAM_NETWORK_ACR						= "CDN";
	
}
