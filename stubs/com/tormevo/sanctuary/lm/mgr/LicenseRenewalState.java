/*
 * Stand-in for the licensing engine's licence renewal state, not the engine: it keeps its manager,
 * id filter, inactive flag and selected products, and has nothing to renew.
 */
package com.tormevo.sanctuary.lm.mgr;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

import com.tormevo.sanctuary.c8.IESlipRenewalProfile;
import com.tormevo.sanctuary.c8.ILicenseRenewalState;
import com.tormevo.sanctuary.c8.Product;
import com.tormevo.sanctuary.c8.SanctLicenseManager;

public class LicenseRenewalState implements ILicenseRenewalState {

	private final SanctLicenseManager manager;
	private Set<Integer> productIdFilter;
	private boolean inactiveProfilesOnly;
	private Collection<Product> selectedProductInfos = Collections.emptyList();

	public LicenseRenewalState(SanctLicenseManager manager) {
		this.manager = manager;
	}

	public Collection<IESlipRenewalProfile> getLicenseRenewalProfiles() { return Collections.emptyList(); }
	public Collection<Product> getRenewableProducts() { return Collections.emptyList(); }
	public void setProductIdFilter(Set<Integer> productId) { productIdFilter = productId; }
	public Set<Integer> getProductIdFilter() { return productIdFilter; }
	public SanctLicenseManager getLicenseManager() { return manager; }
	public void setInactiveProfilesOnly(boolean inactiveOnly) { inactiveProfilesOnly = inactiveOnly; }
	public boolean isInactiveProfilesOnly() { return inactiveProfilesOnly; }
	public void setSelectedProductInfos(Collection<Product> infos) { selectedProductInfos = infos; }
	public Collection<Product> getSelectedProductInfos() { return selectedProductInfos; }
}
