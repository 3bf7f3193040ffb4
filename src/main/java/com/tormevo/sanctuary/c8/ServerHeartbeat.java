package com.tormevo.sanctuary.c8;

/**
 * Represents the heartbeat used for feature processes periodically contacting the server.
 */
public interface ServerHeartbeat
{
    // Public methods.
	// -------------------------------------------------------------------------	
	
	/**
	 * Sets the interval used between beats of the heartbeat. Units in milliseconds.
	 * 
	 * @param interval the interval in milliseconds
	 */
	public void setInterval(long interval);
	
	/**
	 * Returns the interval for beats of the heartbeat. The units will be milliseconds.
	 * 
	 * @return the interval in milliseconds
	 */
	public long getInterval();	
	
	/**
	 * Sets the limit on the amount of time that a feature can run while the heartbeat is
	 * down. The units are milliseconds.
	 * 
	 * @param interval the interval in milliseconds
	 */	
	public void setGracePeriodLimit(long interval);
	
	/**
	 * Returns the limit on the amount of time that a feature can go while the heartbeat
	 * is down. The units are milliseconds.
	 * 
	 * @return the interval in milliseconds
	 */		
	public long getGracePeriodLimit();

	/**
	 * Resets the heartbeat up timer to 0, indicating that there hasn't been a missed
	 * heartbeat yet. The grace period left counter is also reset.
	 */
	public void resetHeartbeat();

	/**
	 * Sets the left time in the grace period. This is the limit minus the amount of time
	 * that has been spent with the heartbeat down. Units are milliseconds.
	 * 
	 * @param interval the interval in milliseconds
	 */
	public void setGracePeriodLeft(long interval);
	
	/**
	 * Returns the left time in the grace period. This is the limit minus the amount of time
	 * that has been spent with the heartbeat down. Units are milliseconds.
	 * 
	 * @return the interval in milliseconds
	 */
	public long getGracePeriodLeft();	
}
