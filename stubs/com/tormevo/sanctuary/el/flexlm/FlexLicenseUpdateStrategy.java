/*
 * Stand-in for the licensing engine's FLEXlm licence update strategy, not the engine: the FLEXlm
 * licence server it stands for always refuses.
 */
package com.tormevo.sanctuary.el.flexlm;

import com.tormevo.sanctuary.c8.ILicenseUpdateStrategy;
import com.tormevo.sanctuary.lm.mgr.SanctLicenseUpdateManager;

public class FlexLicenseUpdateStrategy extends SanctLicenseUpdateManager implements ILicenseUpdateStrategy {

	public int getStrategyType() { return STRATEGY_FLEXLM; }
}
