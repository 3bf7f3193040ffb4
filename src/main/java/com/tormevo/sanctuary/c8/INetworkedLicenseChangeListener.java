package com.tormevo.sanctuary.c8;

/**
 Represents a most common interface for a Networked License change listener
 */
public interface INetworkedLicenseChangeListener
{
	/**
	 * Values for the LicenseEvent argument of handleEvent.
	 */
	public static final int
		EVENT_UNKNOWN=0,
		EVENT_CHECKOUT=1,
		EVENT_CHECKIN=2,
		EVENT_BORROW_OUT=3,
		EVENT_BORROW_IN=4,
		EVENT_ERROR=5,
		EVENT_RECONNECT=6,
		EVENT_CHECKIN_POLICY_START=7,
		EVENT_CHECKIN_POLICY_FINISHED=8,
		EVENT_CHECKIN_POLICY_SHUTDOWN=9;
	
	/**
	 * Values for the EventType argument. Both sets are plain ints with overlapping values, so the
	 * two arguments must not be swapped.
	 */
	public static final int
		EVENT_TYPE_INFO=1,
		EVENT_TYPE_ERROR=2,
		EVENT_TYPE_WARNING=3;

	/**
	 * Notifies listener of an event that just occurred
	 * @param EventType the type of the event that can be one of EVENT_TYPE_INFO,
	 * EVENT_TYPE_ERROR or EVENT_TYPE_WARNING
	 * @param LicenseEvent the specific event that occurred, e.g. checkout, checkin, etc.
	 * @param License the license in question if any
	 * @param Heartbeat the server heartbeat associated with the license in question if any
	 */
	public void handleEvent(int EventType, int LicenseEvent, NetworkedLicense License,
		ServerHeartbeat Heartbeat);
}
