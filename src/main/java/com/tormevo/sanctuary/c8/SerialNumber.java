package com.tormevo.sanctuary.c8;

/**
 * Represents a parsed serial number.
 *
 */
public interface SerialNumber
{
	public boolean isPreassigned();
	
	public String getSerial();
	
	public boolean isTrial();
	
	public int getHostProductId();
	
	public int getHostSkuId();
}
