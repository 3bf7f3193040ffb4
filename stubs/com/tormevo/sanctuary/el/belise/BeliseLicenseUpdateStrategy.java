/*
 * Stand-in for the licensing engine's BLS licence update strategy, not the engine: the BLS licence
 * server it stands for always refuses.
 */
package com.tormevo.sanctuary.el.belise;

import com.tormevo.sanctuary.c8.ILicenseUpdateStrategy;
import com.tormevo.sanctuary.lm.mgr.SanctLicenseUpdateManager;

public class BeliseLicenseUpdateStrategy extends SanctLicenseUpdateManager implements ILicenseUpdateStrategy {

	public int getStrategyType() { return STRATEGY_BLS; }
}
