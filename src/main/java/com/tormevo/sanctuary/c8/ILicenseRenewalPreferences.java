package com.tormevo.sanctuary.c8;

/**
 * License renewal preferences interface.
 * 
 */
public interface ILicenseRenewalPreferences {

	/**
	 * Return the preferred duration in milliseconds for a renewal request.
	 * 
	 * @return The duration period in milliseconds for a dependent request.
	 */
	public long getRenewalDuration(Product[] licenses, long manifestDuration);

	/**
	 * Return the preferred expiration interval in milliseconds for a renewal
	 * request, based on the manifest defined interval.
	 * 
	 * @param licenses
	 * @param manifestExpiration
	 * @return The expiration interval in milliseconds for a timestamp based
	 *         expiration date.
	 */
	public long getRenewalExpiration(Product[] licenses, long manifestExpiration);

	/**
	 * Return updated the preferred expiration interval in milliseconds for a
	 * manifest overrided interval.
	 * 
	 * @return The expiration interval in milliseconds for a timestamp based
	 *         expiration copy of the manifest.
	 */
	public long getRenewalInterval(Product[] licenses);
}
