/*
 * Shared constants for describing time spans: millisecond lengths of a day, hour and minute, order
 * and format codes, and unit flags choosing which parts a span shows. These are the arguments to
 * the getString methods.
 */
package com.tormevo.sanctuary.c8;

/**
 * Used for formatting time spans.
 */
public interface Span
{
	// Public constants.
	//--------------------------------------------------------------------------	
	
	public static final long ONE_DAY = 86400000L;
	public static final long ONE_HOUR = 3600000L;
	public static final long ONE_MINUTE = 60000L;
	
	public static final int ORD_ASC = 1;
	public static final int ORD_DESC = 2;
	
	public static final int FMT_LONG = 1;
	public static final int FMT_SHORT = 2;
	public static final int FMT_TINY = 3;      
	
	public static final int MILLIS = 1;
	/**
	 * Units are single bits, 1, 2, 4, 8 and 16, so sets combine with OR: DH is 24, DHM is 28 and
	 * ALL is 31.
	 */
	public static final int SECONDS = MILLIS << 1;
	public static final int MINUTES = SECONDS << 1;
	public static final int HOURS = MINUTES << 1;
	public static final int DAYS = HOURS << 1;
	public static final int DH = DAYS | HOURS;
	public static final int DHM = DH | MINUTES;	
	public static final int ALL = DAYS | HOURS | MINUTES | SECONDS | MILLIS;	
	
	// Access methods.
	//--------------------------------------------------------------------------	
	
	public String getString(long interval, int formatter, int order, int fmt);
	public String getString(long interval, int formatter);
}
