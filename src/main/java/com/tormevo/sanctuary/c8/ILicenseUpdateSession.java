package com.tormevo.sanctuary.c8;

/**
 License Update Session<br><br>
 This is an interface to the License Update Session. A new session will be created
 when the user attempts to do a license update.
 */
public interface ILicenseUpdateSession extends SanctMarker
{
	/**
	 * Same value as ILicenseUpdateRequestProfile.DELIMITER.
	 */
	public static final String DELIMITER=":_:";
	
	/**
	 * The license identifier has only a getter here, while the update id has both setter and
	 * getter.
	 */
	public String getLicenseIdentifier();
	public void setUpdateId(int id);
	public int getUpdateId();
	
	public void setUpdateLevel(String level);
	public String getUpdateLevel();
	
	/**
	 Returns a String describing the Update Preview
	 */
	public String getUpdatePreview();
	
	/**
	 Parses 'this' session from the specified string(s).
	 @exception  SanctException passes SanctException
	 */
	public void parse(String session)throws SanctException;
	
}
