package com.tormevo.sanctuary.c8;

/**
 License Update Preferences<br><br>
 This is an interface to the License Update Preferences
 */
public interface ILicenseUpdatePreferences
{
	/**
	 * Thirty days in milliseconds: 30 × 86,400,000 = 2,592,000,000. That is beyond the int range,
	 * hence the long literal. Keep it in step with UPDATE_NAGGING_INTERVAL_DAYS.
	 */
	public static final long
		UPDATE_NAGGING_INTERVAL_DEFAULT=2592000000L;
	
	/**
	 * The same interval as UPDATE_NAGGING_INTERVAL_DEFAULT, counted in days.
	 */
	public static final int
		UPDATE_NAGGING_INTERVAL_DAYS=30;
	
	/**
	 Get the checking interval for license update <br>
	 @return  checking interval
	 */
	public long getUpdateLicenseCheckInterval();
	
	/**
	 Get the last update time<br>
	 @return  last update time
	 */
	public long getLastUpdate();
	
	/**
	 Is checking for updates in the background turned on?<br>
	 @return  checking for updates in background is turned on if true
	 */
	public boolean checkRunInBackground();
	
	/**
	 Is checking for updates turned on?<br>
	 @return  checking for updates is turned on if true
	 */
	public boolean checkForUpdates();
	
	/**
	 Get login credential<br>
	 @return  login credential
	 */
	public String getLoginCredential();
	
	public String getString(String key,String defaultValue);
	public boolean getBoolean(String key,boolean defaultValue);
	public long getLong(String key,long defaultValue);
	public int getInt(String key,int defaultValue);
	public float getFloat(String key,float defaultValue);
}
