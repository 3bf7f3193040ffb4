package com.tormevo.sanctuary.c8;

/**
 Represents an interface to an item to be included in the ProductConfiguration
 */
public interface IProductConfigurationItem
{
	/**
	 * Only getters are declared, so items are read-only through this interface.
	 */
	public boolean isSkuless();
	public String  getCustomAttributeName();
	public String  getDisplayName();
	public int  getProductId();
	public boolean isMandatory();
}
