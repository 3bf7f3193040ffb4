package com.tormevo.sanctuary.c8;

/**
 * Represents a non-fatal warning that can occur if something regarding
 * Sanctuary is not configured correctly. Warnings typically involve situations
 * in which functionality is not restricted, but where it is likely that the licensed
 * customer will want an end user to run in a particular mode anyway.
 * <p>
 * For example, running on a host machine that does not support Sanctuary is
 * generally grounds for a warning. When the license was created, it could have
 * been restricted to running only on the machine that was intended to run the app,
 * but instead of only restricting to that machine, the warning mode was selected
 * instead. In this situation the app will continue to run, but the developer will
 * be notified that something is not correct.
 */
public interface SanctWarning
{
    // Public constants.
    //-------------------------------------------------------------------------	
	/**
	 * A low warning level.
	 */
    public static final int WARN_LEVEL_LOW = 0;
    
	/**
	 * A moderate warning level.
	 */
    public static final int WARN_LEVEL_MODERATE = 1;
    
	/**
	 * A high warning level.
	 */
    public static final int WARN_LEVEL_HIGH = 2;
    
    /**
     * Warning about imported app objects.
     */
    public static final int WARN_TYPE_AO_IMPORT = 3;
    
    
    // Access methods.
    //-------------------------------------------------------------------------
    /**
     * Returns the level of the warning. One of the levels defined in the
     * class, either WARN_LEVEL_LOW, WARN_LEVEL_MODERATE, or WARN_LEVEL_HIGH.
     * 
     * @return the level of the warning
     */
    public int getWarningLevel();
    
	/**
	 * Returns the message for the warning.
	 * 
	 * @return the message
	 */
	public String getMessage();
    
    /**
     * If the warning is for a possible problem that is blocking an action,
     * the exception that represents the problem is returned. If there is no
     * reason beyond the warning, this method returns null.
     * 
     * @return the exception
     */
    public SanctException getException();
}
