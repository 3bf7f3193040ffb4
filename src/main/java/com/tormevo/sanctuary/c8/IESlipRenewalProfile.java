package com.tormevo.sanctuary.c8;

/**
 * Renewal data for one license, set field by field or rebuilt by parse.
 */
public interface IESlipRenewalProfile {

	/**
	 * Get the product identifier.
	 * 
	 * @return The product identifier.
	 */
	public String getSuiteIdentifier();

	/**
	 * Set the product identifier.
	 * 
	 * @param value
	 *            The product identifier.
	 */
	public void setSuiteIdentifier(String value);

	/**
	 * Get the contact identifier.
	 * 
	 * @return The contact identifier associated with the license.
	 */
	public String getContactId();

	/**
	 * Set the contact identifier.
	 * 
	 * @param value
	 *            The contact identifier associated with the license.
	 */
	public void setContactId(String value);

	/**
	 * Check if the license is temporary.
	 * 
	 * @return <i>true</i> if the license is temporary.
	 */
	public boolean isTemporary();

	/**
	 * Set the flag indicating license is temporary.
	 * 
	 * @param value
	 *            <i>true</i> if the license is temporary.
	 */
	public void setTemporary(boolean value);

	/**
	 * Get the number of days left in the license.
	 * 
	 * @return The number of days left in the license.
	 */
	public int getDaysLeft();

	/**
	 * Set the number of days left in the license.
	 * 
	 * @param value
	 *            The number of days left in the license.
	 */
	public void setDaysLeft(int value);

	/**
	 * Get the creation time of the license.
	 * 
	 * @return The creation time of the license.
	 */
	public long getLicenseCreationTime();

	/**
	 * Set the creation time of the license.
	 * 
	 * @param value
	 *            The creation time of the license.
	 */
	public void setLicenseCreationTime(long value);

	/**
	 * Get the maintenance expiration of the license.
	 * 
	 * @return The maintenance expiration of the license.
	 */
	public long getMaintenanceExpiration();

	/**
	 * Set the maintenance expiration of the license.
	 * 
	 * @param value
	 *            The maintenance expiration of the license.
	 */
	public void setMaintenanceExpiration(long value);

	/**
	 * Get the type of the license.
	 * 
	 * @return The type of the license.
	 */
	public int getLicenseType();

	/**
	 * Set the type of the license.
	 * 
	 * @param value
	 *            The type of the license.
	 */
	public void setLicenseType(int value);

	/**
	 * Check if the license is active as recorded on the CLM server.
	 * 
	 * @return <i>true</i> if the license is active.
	 */
	public boolean isActive();

	/**
	 * The filename to save the license to, based on the given profile
	 * data.
	 *
	 * <p> This property is only used when writing the license to a flat file.
	 * </p>
	 *
	 * @return the license filename
	 */
	public String getFileName();

	/**
	 * Parses {@link IESlipRenewalProfile} object from Single-line String
	 * created by {@link #toSerializationString()}. For deserialization using
	 * tokin parsing is used.
	 * 
	 * @param serializedObject
	 *            Single-line String
	 * @throws SanctException
	 */
	public void parse(String serializedObject) throws SanctException;

	/**
	 * Counterpart of parse: newProfile(String) must accept whatever this returns.
	 */
	public String toSerializationString();

	/**
	 * Utility to load the implementation of the license profile.
	 */
	public static class ESlipRenewalProfileFactory {

		/**
		 * The implementation class to be loaded.
		 */
		static final String	CLASS_NAME	= "com.tormevo.sanctuary.lm.mgr.ESlipRenewalProfile";

		/**
		 * Instantiate the license profile implementation.
		 * 
		 * @param serializedStr
		 * 
		 * @return An instance of the {@link IESlipRenewalProfile} interface. *
		 * 
		 * @throws SanctException
		 */
		public static IESlipRenewalProfile newProfile(String serializedStr) throws SanctException {

			// Parse failures propagate as SanctException after the instance has been created.
			IESlipRenewalProfile profile = (IESlipRenewalProfile) createInstance();
			profile.parse(serializedStr);
			return profile;
		}

		/**
		 * Instantiate the license profile implementation.
		 * 
		 * @return An instance of the {@link IESlipRenewalProfile} interface. *
		 * 
		 * @throws SanctException
		 */
		public static IESlipRenewalProfile newProfile(	String suiteId,
														String contactId,
														long maintExpiration,
														int type,
														long creationTime,
														boolean isTemporary,
														int daysLeft) throws SanctException {

			// Setter order is not significant: each sets a separate field. isActive is not set
			// here and keeps the implementation's default.
			IESlipRenewalProfile profile = (IESlipRenewalProfile) createInstance();
			profile.setSuiteIdentifier(suiteId);
			profile.setMaintenanceExpiration(maintExpiration);
			profile.setLicenseCreationTime(creationTime);
			profile.setLicenseType(type);
			profile.setContactId(contactId);
			profile.setTemporary(isTemporary);
			profile.setDaysLeft(daysLeft);
			return profile;
		}

		/**
		 * Create the instance of the license profile implementation.
		 * 
		 * @return An instance of the {@link IESlipRenewalProfile} interface.
		 * 
		 * @throws SanctException
		 */
		private static Object createInstance() throws SanctException {

			// Every failure maps to code 5001.
			try {
				return Class.forName(CLASS_NAME).asSubclass(IESlipRenewalProfile.class).getConstructor().newInstance();
			} catch (Throwable e) {

				// Wraps the potential exceptions believed to be encountered
				// in practice into a SanctException.
				throw new SanctException(SanctException.CLASS_LOADING_PROBLEM);
			}
		}
	}
}
