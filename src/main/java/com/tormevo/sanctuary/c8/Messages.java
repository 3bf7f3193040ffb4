/*
 * Reads localized strings from one resource bundle, which is loaded once at class initialization.
 */
package com.tormevo.sanctuary.c8;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class Messages
	{
	private static final String BUNDLE_NAME = "com.tormevo.sanctuary.c8.messages"; //$NON-NLS-1$
	private static final ResourceBundle RESOURCE_BUNDLE=ResourceBundle.getBundle(BUNDLE_NAME);
	private Messages()
		{
		}
	public static String getString(String key)
		{
		try
			{
			return RESOURCE_BUNDLE.getString(key);
			}
		catch(MissingResourceException e)
			{
			// A missing key returns the key in exclamation marks, so "title" gives "!title!".
			return '!'+key+'!';
			}
		}
	}
