package com.tormevo.sanctuary.c8;

/**
 Represents a most common interface for a product change event listener<br><br>
 This interface is typically implemented by the application to react to changes in the
 SanctuaryClient's product list
 */
public interface IProductChangeListener
{
	/** Indicates a single product is added */
	public static final int EVENT_ADD=1;
	/** Indicates a single product is removed */
	public static final int EVENT_REMOVE=2;
	
	/**
	 Notification of product change event<br><br>
	 This method is implemented by the client
	 @param eventId Event type
	 @param product Event context (always non-null)
	 */
	public void handleEvent(int eventId,Product product);
	
	/**
	 Notification of product change event<br><br>
	 This method is implemented by the client
	 @param eventId Event type
	 @param serial Event context (always non-null)
	 */
	public void handleEvent(int eventId,SerialNumber serial);
	
	/**
	 Notification of slip import finished, so the user interface
	 can react to the new product list
	 */
	public void handleEventSlipImported();
}
