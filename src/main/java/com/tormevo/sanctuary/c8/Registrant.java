/*
 * Holds a registering user's details as string or boolean values stored under short keys. It adds
 * direct getters for the main identity fields and a clear method that resets the record.
 */
package com.tormevo.sanctuary.c8;

import java.util.Hashtable;

public interface Registrant {
	
	/**
	 * Keys passed to setValue, getValue and getBooleanValue; each constant selects one field of
	 * the user record.
	 */
	public final static String FNAME = "fn";
	public final static String LNAME = "ln";
	public final static String COMPANY = "co";
	public final static String USERID = "uid";
	public final static String PWD = "pw";
	public final static String CFM_PWD = "cpw";
	public final static String EMAIL = "em";
	public final static String MEMBER = "mb";
	public final static String JOBTITLE = "jt";
	public final static String PHONE = "ph";
	public final static String FAX = "fx";
	public final static String ADDRESS = "ad";
	public final static String CITY = "ct";
	public final static String STATE = "st";
	public final static String REGION = "rg";
	public final static String POSTALCODE =  "zip";
	public final static String COUNTRY = "ctr";
	public final static String LOCALE = "lo";
	public final static String CONTACT_BY_EMAIL = "cbe";
	public final static String CONTACT_BY_PHONE = "cbp";
	public final static String CONTACT_BY_FAX = "cbf";
	public final static String CONTACT_BY_POSTAL = "cbm";
	public final static String COMMUNITY_NEWS = "cnn";

	public String getFirstName();
	public String getLastName();
	public String getCompany();
	public String getUserId();
	public String getPwd();
	public String getEmail();
	
	
	public void setValue(String key, String value);
	/**
	 * Boolean overload of setValue, meant to be read back with getBooleanValue.
	 */
	public void setValue(String key, boolean value);
	public String getValue(String key);
	public boolean getBooleanValue(String key);
	
	/**
	 * Returns the stored values as a raw Hashtable.
	 */
	public Hashtable getValues();
	
	public void clear();
	
}
