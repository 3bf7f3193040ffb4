package com.tormevo.sanctuary.c8;

/**
 Represents a networked license bound to a <code>Product</code><br><br>
 This interface represents a collection of functional methods to be used by the
 client to interface with a networked license server such as a BeLS or FlexLM
 */
public interface NetworkedLicense
{
	/**
	 * Codes returned by checkout, borrow and heartbeat. OK is 0, UNKNOWN is -1 and every error is
	 * positive. A caller should test against these names rather than a range, since the list is
	 * not contiguous in meaning.
	 */
	public static final int
		UNKNOWN                     =-1,
		OK                          =0,
		ERROR_INVALID_LICENSE_FILE  =1,
		ERROR_NO_LICENSE_ON_SERVER  =2,
		ERROR_LIC_UNAVAILABLE       =3,
		ERROR_NO_SERVER_CONNECTION  =4,
		ERROR_EXPIRED_LICENSE       =5,
		ERROR_INVALID_REQUEST       =6,
		ERROR_INVALID_RESPONSE      =7,
		ERROR_ADDRESS_OUT_OF_RANGE  =8,
		ERROR_USER_UNKNOWN          =9,
		ERROR_INTERNAL              =10,
		ERROR_UNKNOWN_HOST          =11,
		ERROR_UNKNOWN               =12,
		ERROR_UNSUPPORTED_REQUEST   =13,
		ERROR_UNSUPPORTED_PROTOCOL  =14,
		ERROR_BAD_BORROW_TYPE       =15,
		ERROR_BAD_IMPRINT           =16,
		ERROR_UNKNOWN_BACKUP_HOST   =17,
		ERROR_NO_BACKUP_CONNECTION  =18,
		ERROR_CONNECTION_CLOSED     =19,
		ERROR_BORROW_FROM_BACKUP    =20,
		CHECK_IN_POLICY_REVOKE      =21,
		ERROR_NO_FLEXLM_LIBRARY     =21;

	/**
	 * Borrowing modes. AUTO and MANUAL match the two kinds described for borrow, although
	 * borrow(long,String) takes its type as a String. Borrow durations, limits and time left are
	 * in minutes, while Product.getBorrowedMillisLeft is in milliseconds: 90 minutes is 5,400,000
	 * ms.
	 */
	public static final int
		BORROW_UNKNOWN =-1,
		BORROW_NONE    =0,
		BORROW_AUTO    =1,
		BORROW_MANUAL  =2;

	/**
	 Adds a License Change listener to be notified whenever a License's state or other
	 License property changes<br>
	 @param    listener Listener to add
	 @see      NetworkedLicense#removeListener
	 */
	public boolean addListener(INetworkedLicenseChangeListener listener);

	/**
	 Removes a License Change listener<br>
	 @param    listener Listener to remove
	 @see      NetworkedLicense#addListener
	 */
	public void removeListener(INetworkedLicenseChangeListener listener);

	/**
	 Fires an event of a specified License Event Type<br>
	 @param    licenseEventTypeId Type of License Event
	 @param    licenseEventId License Event
	 */
	public void fireEvent(int licenseEventTypeId,int licenseEventId);

	/**
	 Clears the entire License Listeners list<br>
	 @see      NetworkedLicense#removeListener
	 */
	public void clearListeners();

	/**
	 Sets a unique id for the license. This is the license id required to check
	 out/borrow a floating license.<br>
	 @param    licenseId id of the node or floating license
	 */
	public void setLicenseId(long licenseId);

	/**
	 Gets the unique id of the license<br>
	 @return   lserver license id
	 @see      NetworkedLicense#setLicenseId
	 */
	public long getLicenseId();

	/**
	 Sets the first part of a timestamp string that used to match a new heartbeat
	 with an old known one -- to check a change of server state such as restart or
	 license changes<br>
	 @param    imprintId part of a timestamp string
	 */
	public void setImprintId(long imprintId);

	/**
	 Sets the Product this License belongs to<br>
	 @param    productInfo Product bound to this License
	 @see      NetworkedLicense#getProductInfo
	 */
	public void setProductInfo(Product productInfo);

	/**
	 Gets the Product associated with this License<br>
	 @return   Product bound to this License
	 @see      NetworkedLicense#setProductInfo
	 */
	public Product getProductInfo();

	/**
	 Refreshes the License with the specified Product Info<br><br>
	 This will synchronize the license with the specified products's checked out booleans,
	 as well as the borrowed flag. One checked out, the method will also compare the
	 product version. <br><br>
	 Before calling the refresh method, the product info must be previously set
	 @param    product Product whose status will be used to refresh
	 */
	public int refresh(Product product);

	/**
	 Sets lserver host name<br><br>
	 This method will typically set the host used for the checkout to the host specified
	 in the serial number. There is no need to set the host if the "host=" property was
	 included in the serial number<br>
	 @param    licenseServerHost Lserver host name
	 */
	public void setHost(String licenseServerHost);

	/**
	 Sets lserver port number<br><br>
	 This method should only be set if a different port is expected than the one that
	 was specified in the "port@host" product-line in the serial number<br>
	 @param    licenseServerPort Lserver port number
	 */
	public void setPort(int licenseServerPort);

	/**
	 Sets backup floating server host and port<br><br>
	 @param    backupHost Backup BLM or FlexLM host
	 @param    backupPort Backup BLM or FlexLM port
	 */
	public void setBackup(String backupHost,int backupPort);

	/**
	 Sets co-user name<br><br>
	 This is an optional field that will be passed to the lserver as the user instead
	 of the current user's name (in case there's a need to check out a license using a
	 specific different--auxiliary--user)<br>
	 @param    coUserName User's name to pass to the server
	 */
	public void setCoUserName(String coUserName);

	/**
	 Sets co-host name<br><br>
	 This is an optional field that will be passed to the lserver as the hostname
	 instead of the current machine's one (in case there's a need to check out a
	 license on a specific different host)<br>
	 @param    coHostName Host name to check out against
	 */
	public void setCoHostName(String coHostName);

	/**
	 Gets user name that will be passed to the lserver<br>
	 @return   User name
	 */
	public String getCoUserName();

	/**
	 Gets host name that will be passed to the lserver<br>
	 @return   Host name
	 */
	public String getCoHostName();

	/**
	 Attempts to check out a floating product license<br>
	 @return   lserver error code specific to the phrase (the definition is in the class)
	 @see      NetworkedLicense#borrow
	 */
	public int checkout();

	/**
	 Attempts to borrow a floating product with the specified duration in minutes<br>
	 @param    duration Amount of borrowing time requested from the server
	 @param    borrowType Only two types of borrowing are allowed: manual or automatic.
	 Manual borrowing also implies "borrowing anywhere", i.e., the ability to borrow
	 from any lserver it can find on the same subnet.  Automatic borrowing is the one
	 in which both the client and the lserver agree on how much time can be borrowed.
	 @return   Error code
	 @see      NetworkedLicense#borrow
	 */
	public int borrow(long duration,String borrowType);

	/**
	 Attempts to automatically borrow a floating product with the specified duration
	 in minutes<br>
	 @param    duration Amount of borrowing time
	 @return   lserver error code specific to the phrase (the definition is in the class)
	 @see      NetworkedLicense#borrow
	 */
	public int borrow(long duration);

	/**
	 Sends a heartbeat to the lserver in an attempt to check it for its status<br>
	 @return   lserver error code specific to the request (the definition is in the class)
	 @see      NetworkedLicense#borrow
	 */
	public int heartbeat();

	/**
	 Sets a flag indicating whether the license can be re-aquired after network fails<br>
	 @param    reAcquirable Indicates whether the license gets re-aquired after network fails
	 @see      NetworkedLicense#isReAcquireable
	 */
	public void setReAcquireable(boolean reAcquirable);

	/**
	 Indicates whether the license can be re-aquired after network fails<br>
	 @return   True if the license can be re-aquired
	 @see      NetworkedLicense#setReAcquireable
	 */
	public boolean isReAcquireable();

	/**
	 Returns the already checked out floating node-locked license or the one with the
	 borrowed time<br>
	 @return   BLS error code
	 @see      NetworkedLicense#checkout
	 @see      NetworkedLicense#borrow
	 */
	public int checkin();

	/**
	 Returns the current borrowing type, whether automatic or manual<br>
	 @return   Automatic or manual borrowing
	 @see      NetworkedLicense#getBorrowingLimit
	 */
	public int getBorrowingType();

	/**
	 Returns the maximum borrowing value for the lserver manual borrowing<br>
	 @return   Borrowing time in minutes
	 @see      NetworkedLicense#getBorrowingLeft
	 */
	public long getBorrowingLimit();

	/**
	 Gets the remaining amount of borrowed time<br>
	 @return   Borrowing time in minutes
	 @see      NetworkedLicense#getBorrowingLimit
	 */
	public long getBorrowingLeft();

	/**
	 Returns network-specific error identified by an error code<br>
	 @return   Error code
	 */
	public int getErrorCode();

	/**
	 Returns network-specific error identified by an error message<br>
	 @return   Error message (if any)
	 */
	public String getErrorMessage();

	/**
	 Resets current information about borrowing limit, time left, alternative host name<br>
	 */
	public void resetBorrowingInfo();
}
