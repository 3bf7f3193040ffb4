package com.tormevo.sanctuary.c8;

/**
 * <p>Title: Sanctuary Eclipse State Loader</p>
 * The loader to logically divide different tormevo tools 
 */
public class SanctEclipseStateLoader {
	 /**
	  * Loaded by name, so the class must be reachable from this class's loader and must have a
	  * public no-argument constructor.
	  */
	 private final static String stateClassName = 
			    "com.tormevo.sanctuary.lm.sui.SanctuaryState";

	public SanctEclipseStateLoader() {
	}
	 
	 /**
	   * <p>Description: Creates a new instance of the default state
	   * 				 object.
	   * <p>Return: A default state object
	   * @exception SanctException if the class could not be loaded
	   */
	  public SanctLicenseState newLicenseStateInstance() 
	  throws SanctException {
	    // The cast throws ClassCastException if the loaded class does not implement
	    // SanctLicenseState.
	    return (SanctLicenseState)newStateInstance();
	  }
	  /**
	   * <p>Description: Creates a new instance of the default state
	   * 				 object.
	   * <p>Return: A default state object
	   * @exception SanctException if the class could not be loaded
	   */
	  private Object newStateInstance() throws SanctException {
	    Object state = null;
	    // Any Throwable, including a linkage error, becomes CLASS_LOADING_PROBLEM, and the
	    // original cause is not attached.
	    try {
	      Class c = Class.forName(stateClassName);
	      state = c.newInstance();
	    } catch (Throwable t) {
	      throw new SanctException(SanctException.CLASS_LOADING_PROBLEM);
	    }
	    return state;
	  }

}
