package com.tormevo.sanctuary.c8;

import java.io.File;

/**
 * OS_PARAM is the Java system property key; the option values are lowercase, so comparisons
 * presumably expect a lowercased os.name.
 */
public interface IDirectoryLocatorService {

	// Params.
	public static final String	OS_PARAM										= "os.name";

	// Attributes.
	public static final String	OS_ATTR											= "os";
	public static final String	CLASS_ATTR										= "class";

	// Options.
	public static final String	OS_WINDOWS										= "windows";
	/**
	 * Contains a space, matching the lowercased os.name prefix on macOS.
	 */
	public static final String	OS_MACOS										= "mac os";
	public static final String	OS_UNIX											= "unix";

	/**
	 * Get the fully-qualified name of the user's home directory.
	 * 
	 * @return The user's home directory, <code>null</code> if an error occurred.
	 */
	public String getUserHomeDirectory();

	/**
	 * Get the fully-qualified name of the common application directory.
	 * 
	 * @return The common application directory.
	 */
	public String getCommonApplicationsDirectory(String subDir);

	/**
	 * Same as the overload, with no subdirectory.
	 */
	public String getCommonApplicationsDirectory();

	/**
	 * Get the fully-qualified name of the current user's application directory.
	 * 
	 * @return The current user's application directory.
	 */
	public String getCurrentUserApplicationsDirectory();

	/**
	 * Get the fully-qualified name of the slip auto import directory.
	 * 
	 * @param createDir
	 *            Specifies whether the directory should be created if it does
	 *            not exist.
	 * 
	 * @return The slip auto import directory, <code>null</code> if an error
	 *         occurred.
	 */
	public File getSlipImportDirectory(boolean createDir);

	/**
	 * Get the fully-qualified name of the bundle license directory.
	 * 
	 * @param createDir
	 *            Specifies whether the directory should be created if it does
	 *            not exist.
	 * 
	 * @return The bundle license directory, <code>null</code> if an error
	 *         occurred.
	 */
	public File getLicenseDirectory(boolean createDir, File f);
}
