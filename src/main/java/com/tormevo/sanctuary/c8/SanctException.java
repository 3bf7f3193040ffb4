/*
 * An exception that carries a numeric code, an optional fatal flag and optional format arguments.
 * When no message text was given, getMessage builds one from a lazily loaded table that maps codes
 * to text. Constructors that take a message leave the code at 0 unless one is passed.
 */
package com.tormevo.sanctuary.c8;

import java.text.MessageFormat;
import java.util.HashMap;

public class SanctException extends Exception
{
	public int code;
	public boolean isFatal;
	protected Object[] args;
	/**
	 * Shared by all instances and filled on the first lookup; access is guarded by synchronizing
	 * on the map itself.
	 */
	private static HashMap greenMessages = new HashMap();

	public static final int CLASS_LOADING_PROBLEM =    5001;
	
	public SanctException(String message) {
		super(message);
		init( 0, null);
	}
	
	public SanctException(String message,boolean isFatal,int code) {
		super(message);
		init( code, null,isFatal);
	}
	
	public SanctException(Throwable cause) {
		super(cause);
		init(0, null);
	}
	
	public SanctException(int code) {
		this(code, null); 
	}  
	
	/**
	 * No message goes to super, so getMessage falls back to the code table.
	 */
	public SanctException(int code, Object[] args) {
		init(code, args);
	}
	
	public SanctException(int code, Object[] args,boolean isFatal) {
		init(code, args, isFatal);
	}
	
	private void init(int code, Object[] args) {
		this.code = code;
		this.args = args;
	}
	
	private void init(int code, Object[] args,boolean isFatal) {
		this.code = code;
		this.args = args;
		this.isFatal = isFatal;
	}
	
	public int getCode()
	{
		return code;
	}  
	
	public boolean isFatal()
	{
		return isFatal;
	}
	   
	public String getMessage()
	{
		String result = super.getMessage();
		// Explicit message text always wins over the code table.
		if ( result != null)
			return result;
		
		// no code, no message
		if ( code == 0)
			return null;

		// format green message
		StringBuffer buff = new StringBuffer(128);
		// green message
		String greenMsg = getGreenMessage();
		// Unknown codes get only the code in parentheses: code 42 gives "(42)", while code 5001
		// gives "Missing program files.(5001)".
		if ( greenMsg != null) {
			// MessageFormat puts the args into the {0}-style placeholders of the table text.
			if ( args != null)
				buff.append( MessageFormat.format( greenMsg, args));
			else  
				buff.append( greenMsg);
		}
		// code
		buff.append( '(').append( code).append( ')');
		return buff.toString();
	}
	
	public String getGreenMessage() {
		String answer = null;
		synchronized ( greenMessages) {
			// The table is loaded once, on the first lookup of any code; the Integer key matches
			// by value.
			if ( greenMessages.size() == 0)
				loadGreenMessages();
			answer = (String) greenMessages.get( new Integer(code));
		}
		return answer;
	}
	
	private void loadGreenMessages()
	  {
	    greenMessages.put( new Integer( SanctException.CLASS_LOADING_PROBLEM), "Missing program files.");
	  }
}
