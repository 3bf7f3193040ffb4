/*
 * Stand-in for the licensing engine's shared licence manager, not the engine: the same as
 * SlipManager.
 */
package com.tormevo.sanctuary.lm.mgr;

public class SlipManagerSingleton extends SlipManager {
}
