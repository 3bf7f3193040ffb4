package com.tormevo.sanctuary.c8;

import java.util.Collection;
import java.util.Set;
import java.util.TreeSet;

/**
 * Tracks the current profiles, identifiers, error conditions, and actions required to be performed
 * by the request that updates the licenses in use.
 * <p>
 * A convenient collection of methods is provided to fetch the different categories of Product
 * objects encompassed by the state.
 * 
 */
public interface ILicenseRenewalState {
	/**
	 * Fetch the collection of all license profiles registered and managed by the local system.
	 * 
	 * @return collection of registered profiles.
	 */
	public Collection<IESlipRenewalProfile> getLicenseRenewalProfiles();

	/**
	 * Fetch the collection of all products registered and managed by the local system, filtered by
	 * the set of specified ids.
	 * 
	 * @return collection of registered profiles.
	 */
	public Collection<Product> getRenewableProducts();

	/**
	 * Specifies the set to be used when filtering product ids.
	 */
	public void setProductIdFilter(Set<Integer> productId);

	/**
	 * Fetch the current local license manager.
	 * 
	 * @return the current license manager.
	 */
	public SanctLicenseManager getLicenseManager();

	/**
	 * Configures the state to filter the licenses for those which are inactive and contain
	 * maintenance details that are in error.
	 * 
	 * @param inactiveOnly
	 *            if <i>true</i> filter inactive profiles, otherwise prepare the state as if
	 *            populated from the licenses returned from the server(-s).
	 */
	public void setInactiveProfilesOnly(boolean inactiveOnly);

	/**
	 * @return the profile filter enabled flag.
	 */
	public boolean isInactiveProfilesOnly();

	/**
	 * Store the specified set of product infos as selected.
	 * 
	 * @param infos
	 *            the product info set
	 * 
	 */
	public void setSelectedProductInfos(Collection<Product> infos);

	/**
	 * Fetch the selected product infos.
	 * 
	 * @return the selected product infos
	 */
	public Collection<Product> getSelectedProductInfos();

	/**
	 * Utility to encapsulate the renewal state factory callaborator.
	 * 
	 */
	public static class Utility {

		/**
		 * The implementation class to be loaded.
		 */
		private static final String CLASS_NAME = "com.tormevo.sanctuary.lm.mgr.LicenseRenewalState";

		// The renewal synchronization lock.
		static Object renewalLock = new Object();

		/**
		 * Instantiate the license renewal state implementation.
		 * 
		 * @param manager
		 *            the new state's license manager context.
		 * @param productId
		 *            the filtered product id.
		 * 
		 * @return instance of the object implementing the {@link ILicenseRenewalState} interface.
		 * @throws SanctException
		 */
		public static ILicenseRenewalState newLicenseRenewalState(	SanctLicenseManager manager,
																	Integer productId) throws SanctException {

			// Single element set consists solely of the filtered product.
			Set<Integer> ids = new TreeSet<Integer>();
			// A null productId is rejected by TreeSet with NullPointerException, which is thrown
			// before the try block and so is not wrapped in SanctException.
			ids.add(productId);

			return newLicenseRenewalState(manager, ids);
		}

		/**
		 * Instantiate the license renewal state implementation.
		 * 
		 * @param manager
		 *            the new state's license manager context.
		 * @param ids
		 *            the filtered product ids.
		 * 
		 * @return instance of the object implementing the {@link ILicenseRenewalState} interface.
		 * @throws SanctException
		 */
		public static ILicenseRenewalState newLicenseRenewalState(	SanctLicenseManager manager,
																	Set<Integer> ids) throws SanctException {

			// Implementation needs a public constructor taking SanctLicenseManager. Any failure,
			// including one in setProductIdFilter, becomes code 5001.
			try {
				ILicenseRenewalState state = Class	.forName(CLASS_NAME)
													.asSubclass(ILicenseRenewalState.class)
													.getConstructor(SanctLicenseManager.class)
													.newInstance(manager);
				// The set is passed on as given, not copied here.
				state.setProductIdFilter(ids);

				return state;
			} catch (Throwable e) {

				// Wraps the potential exceptions believed to be encountered in practice into a SanctException.
				throw new SanctException(SanctException.CLASS_LOADING_PROBLEM);
			}
		}

		/**
		 * Create the filtered set from the given array.
		 * 
		 * @param productIds
		 *            the identifiers of the products to be contained in the set.
		 * @return the product identifier set.
		 */
		public static Set<Integer> createFilterSet(int[] productIds) {

			// TreeSet drops duplicates and keeps ids in ascending order. Example: {3,1,3} gives
			// [1,3].
			Set<Integer> filter = new TreeSet<Integer>();
			if (productIds == null) {

				// No products specified, thus no filter.
				return filter;
			}

			for (int id : productIds) {
				filter.add(id);
			}

			return filter;
		}

		/**
		 * Fetch the synchronization lock, used the coordinate renewal requests so that only one such
		 * operation is performed at a time.
		 * 
		 * @return the renewal synchronization lock.
		 */
		public static Object getLicenseRenewalLock() {

			// Callers must synchronize on this shared object themselves. The lock is a
			// package-visible field that code in this package could reassign.
			return renewalLock;
		}
	}
}
