/*
 * Stand-in for the licensing engine's serial number, not the engine: it keeps the serial text and
 * decodes nothing, so it is never a trial, never preassigned and names no host product.
 */
package com.tormevo.sanctuary.lm.mgr;

import com.tormevo.sanctuary.c8.SerialNumber;

public class Serial implements SerialNumber {

	private final String serial;

	public Serial(String serial) {
		if (serial == null || serial.trim().length() == 0) {
			throw new IllegalArgumentException("blank serial");
		}
		this.serial = serial;
	}

	public boolean isPreassigned() { return false; }
	public String getSerial() { return serial; }
	public boolean isTrial() { return false; }
	public int getHostProductId() { return 0; }
	public int getHostSkuId() { return 0; }
}
