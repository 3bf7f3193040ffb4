package com.tormevo.sanctuary.c8;

/**
 * License from an update response, keyed by update id.
 */
public interface ILicenseUpdateLicense extends SanctMarker {

	/**
	 * Field separator in the toString form that parse reads back.
	 */
	public static final String	DELIMITER	= ":";

	/**
	 * Get the bits representating a renewed, add-on or new license.
	 * 
	 * @return The new or renewed license.
	 */
	public String getLicenseBits();

	/**
	 * Get the product information identifier.
	 * 
	 * @return The product information identifier.
	 */
	public int getUpdateId();

	/**
	 * Parses {@link ILicenseUpdateLicense} object from Single-line String
	 * created by {@link #toString()}.For deserialization token parsing is used
	 * 
	 * @param serializedObject
	 *            Single-line String
	 * @throws SanctException
	 */
	public void parse(String serializedObject) throws SanctException;

}
