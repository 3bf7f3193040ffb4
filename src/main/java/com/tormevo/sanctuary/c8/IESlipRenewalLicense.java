package com.tormevo.sanctuary.c8;

/**
 * Representation of the e-Slip license returned by a single-use renewal.
 * 
 * 
 */
public interface IESlipRenewalLicense {

	/**
	 * Separator between suite identifier and license bits in the serialized form. A colon inside
	 * either value breaks parsing.
	 */
	public static final String	DELIMITER	= ":";

	/**
	 * Get the bits representating a renewed, add-on or new license.
	 * 
	 * @return The new or renewed license.
	 */
	public String getLicenseBits();

	/**
	 * Get the product identifier.
	 * 
	 * @return The product identifier.
	 */
	public String getSuiteIdentifier();

	/**
	 * Parses {@link IESlipRenewalLicense} object from Single-line String
	 * created by {@link #getSuiteIdentifier()} and {@link #getLicenseBits()}.
	 * 
	 * @param serializedObject
	 *            Single-line String
	 * @throws SanctException
	 */
	public void parse(String serializedObject) throws SanctException;

	/**
	 * The filename to save the license to.
	 * 
	 * <p>
	 * This property is only used when writing the license to a flat file.
	 * </p>
	 * 
	 * @return the license filename
	 */
	public String getFileName();
}
