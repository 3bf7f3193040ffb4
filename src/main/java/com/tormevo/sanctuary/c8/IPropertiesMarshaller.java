package com.tormevo.sanctuary.c8;

import java.util.Properties;

/**
 Properties marshaller interface<br>
 
 Classes that implement this interface can respond to <code>Properties</code>
 requests to marshall themselves
 */
public interface IPropertiesMarshaller
{
	/**
	 Returns <code>Properties</code> descriptor for this object<br>
	 @return Properties encoded for stream only consumption
	 */
	public Properties toProperties();
	
	/**
	 Initializes instance state from provided <code>Properties</code>
	 */
	public void fromProperties(Properties properties);
}
