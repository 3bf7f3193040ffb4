package com.tormevo.sanctuary.c8;

/**
 * License renewal request listener.
 * 
 * <p>
 * All methods are passed an array of {@link Product} objects blocked as a
 * result of a renewal attempt. The collection represent license whose state
 * changed, i.e. were migrated expired, active warning, etc. in the course of
 * the renewal request.
 * </p>
 */
public interface ILicenseRenewalListener {

	/**
	 * Method called prior to a license renewal.
	 * 
	 * <p>
	 * Implement this method to perform pre-job tasks, prior to renewal. For
	 * example: set cursor to wait mode, statup workers, etc. The list of
	 * licenses to be renewed passed to the listener.
	 * </p>
	 * 
	 * @param renewableLicenses
	 *            an array of licenses to be renewed
	 */
	public void beginLicenseRenewal(Product[] renewableLicenses);

	/**
	 * Method called after the license renewal completes.
	 * 
	 * <p>
	 * Implement this method to perform post-job tasks, following the completion
	 * of a renewal attempt. For example: reset cursor, cleanup workers,
	 * enable/disable UI, etc. The success flag indicates whether the attempt
	 * completed with or without success. The list of licenses to be renewed
	 * passed to the listener.
	 * </p>
	 * 
	 * @param renewedLicenses
	 *            an array of licenses to be renewed
	 * @param success
	 *            flag indicating whether renewal completed with our without
	 *            success
	 */
	public void endLicenseRenewal(Product[] renewedLicenses, boolean success);

	/**
	 * Callback method used to notify the user that a license has expired,
	 * referencing the expired licenses.
	 * 
	 * @param expiredLicenses
	 *            an array of licenses whose state changed to expired due to
	 *            renewal
	 */
	public void notifyExpired(Product[] expiredLicenses);

	/**
	 * Callback method used to warn the user than an expiration date is
	 * approahing, referencing the endangered license.
	 * 
	 * @param endangeredLicenses
	 *            an array of licenses who state changed to warning due to
	 *            renewal
	 */
	public void warnExpiration(Product[] endangeredLicenses);
}
