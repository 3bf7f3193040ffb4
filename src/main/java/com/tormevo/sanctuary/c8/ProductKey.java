/*
 * Identifies a product by its product, version, role and SKU ids.
 */
package com.tormevo.sanctuary.c8;

public interface ProductKey
{
	public abstract int getProductId();

	public abstract int getVersion();

	public abstract int getRoleId();

	public abstract int getSkuId();
}
