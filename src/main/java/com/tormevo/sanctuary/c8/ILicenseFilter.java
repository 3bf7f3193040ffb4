package com.tormevo.sanctuary.c8;

/**
 * Predicate used to select licenses.
 */
public interface ILicenseFilter {

	/**
	 * Determine whether the given license should be <i>accepted</i>.
	 * 
	 * @param license
	 *            The license to render a verdict on.
	 * @return <code>true</code> if accepted.
	 */
	public boolean accept(Product license);
}
