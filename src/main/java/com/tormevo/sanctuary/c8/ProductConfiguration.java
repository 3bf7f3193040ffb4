/*
 * Keeps one shared registry of per-product configuration item lists and license filters, keyed by
 * product id, and stores per-group dialog choices in user preferences. The maps are concurrent, so
 * lookups and puts from several threads need no extra locking. shouldDisplayLicenseSelection walks
 * the configured product ids and narrows each group's products with CustomAttributeFilter when the
 * product is skuless. It then asks filteredByRandomKey whether at least two of those products
 * carry different random keys. The static preference methods share one node path per group, so
 * clearPreviousSelection wipes both the startup flag and the stored random key.
 */
package com.tormevo.sanctuary.c8;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

public class ProductConfiguration {
	/**
	 * The constructor is private, so this is the only instance; getProductIds and
	 * shouldDisplayLicenseSelection reach the maps through it.
	 */
	private static final ProductConfiguration instance = new ProductConfiguration();
	private Map<Integer, List<IProductConfigurationItem>> configurations = new ConcurrentHashMap<Integer, List<IProductConfigurationItem>>();
	private Map<Integer, ILicenseFilter> licenseFilters = new ConcurrentHashMap<Integer, ILicenseFilter>();
	
	private volatile boolean instantOn = false;
	
	public static final String LICENSE_SELECTION_PATH = "com/lanronia/licenseselection";
	
	public static final String STARTUP_SHOW = "STARTUP_SHOW"; //$NON-NLS-1$
	public static final String RND_KEY = "_rndKey";
	
	public static ProductConfiguration getInstance(){
		return instance;
	}
	
	public List<IProductConfigurationItem> getConfigurations(int productId){
		return configurations.get(productId);
	}
	
	/**
	 * Returns the live map, not a copy, so changes made by callers alter the shared registry.
	 */
	public Map<Integer, List<IProductConfigurationItem>> getConfigurations() {
		return configurations;
	}

	public void setConfiguration(int productId, List<IProductConfigurationItem> configuration)
	{
		// Replaces any list already stored for the id; a null list makes ConcurrentHashMap throw
		// NullPointerException.
		configurations.put(productId, configuration);
	}
	
	public ILicenseFilter getLicenseFilter(int productId){
		return licenseFilters.get(productId);
	}
	
	public Map<Integer, ILicenseFilter> getLicenseFilters() {
		return licenseFilters;
	}
	
	public void setLicenseFilter(int productId, ILicenseFilter licenseFilter)
	{
		licenseFilters.put(productId, licenseFilter);
	}
	
	public int[] getProductIds()
	{
		// Ids come out in the map's iteration order, not sorted; with no configurations the result
		// is an empty array.
		Integer[] products = ProductConfiguration.getInstance().getConfigurations().keySet().toArray(new Integer[0]);
		int[] productIds = new int[products.length];
		for(int j = 0; j < productIds.length; j++)
		{
			productIds[j] = products[j];
		}
		return productIds;
	}
	
	public boolean isSkuless(int productId)
	{
		List<IProductConfigurationItem> p = configurations.get(productId);
		if(p != null && p.size() > 0)
		{
			// Only the first item decides; an absent or empty list counts as not skuless.
			return p.get(0).isSkuless();
		}
		return false;
	}
	
	public boolean isInstantOn() {
		return instantOn;
	}
	public void setInstantOn(boolean instantOn) {
		this.instantOn = instantOn;
	}
	/**
	 * Store whether to show at startup or not.
	 * @param showAtStartup
	 */
	public static void storeStartupShow(boolean showAtStartup, int group) {
		// One preference node per group; group 3 maps to "com/lanronia/licenseselection/3". The
		// flush writes the value at once, and a failure is only printed, so the value may then
		// exist in memory only.
		Preferences node = Preferences.userRoot().node(LICENSE_SELECTION_PATH + '/' + group);
		node.put(STARTUP_SHOW, Boolean.toString(showAtStartup));
		try
		{
			node.flush();
		}
		catch(BackingStoreException e)
		{
			e.printStackTrace();
		}
	}
	
	/**
	 * Check if any of the specified products are to be shown again.
	 * @param productIds the products to check for
	 * @return True iff any product is cleared to show.
	 */
	public static boolean shouldShowAtStartup(Integer[] productIds) {
		boolean showDialog = false;
		// Each id is looked up as a group number; the loop stops at the first true, and an empty
		// array gives false.
		for(Integer i : productIds)
		{
			showDialog = ProductConfiguration.shouldShowAtStartup(i);
			if(showDialog)
				break;
		}
		return showDialog;
	}
	/**
	 * Check if the dialog is to be shown again.
	 * @return True iff the dialog is cleared to show.
	 */
	public static boolean shouldShowAtStartup(Integer group) {
		Preferences node = Preferences.userRoot().node(LICENSE_SELECTION_PATH + '/' + group);		
		// Gives false when the flag was never stored or the node was cleared.
		return node.getBoolean(STARTUP_SHOW, false);
	}
	
	public static void clearPreviousSelection(int group)
	{
		Preferences node = Preferences.userRoot().node(LICENSE_SELECTION_PATH + '/' + group);
		try {
			// Removes every key of the group's node, the stored random key included.
			node.clear();
		} catch (BackingStoreException e) {
			e.printStackTrace();
		}
	}
	
	public static void storeRndKey(int group, String rndKey) {
		Preferences node = Preferences.userRoot().node(LICENSE_SELECTION_PATH + '/' + group);
		node.put(RND_KEY, rndKey);
		try
		{
			node.flush();
		}
		catch(BackingStoreException e)
		{
			e.printStackTrace();
		}
	}
	
	public static String getStoredRndKey(int group) {
		Preferences node = Preferences.userRoot().node(LICENSE_SELECTION_PATH + '/' + group);		
		// Gives null when no key has been stored for the group.
		return node.get(RND_KEY, null);
	}
	
	private ProductConfiguration() { }
	
	public boolean shouldDisplayLicenseSelection(Map<Integer, List<Product>> products, boolean showConfig){
		
		if(products == null || products.size() == 0) return false;
		
		// Walks the configured ids, so groups in the argument that have no configuration are never
		// looked at.
		Iterator<Integer> productsIterator = getInstance().getConfigurations().keySet().iterator();
		
		while(productsIterator.hasNext())
		{
			Integer productId = productsIterator.next();
			
			List<Product> productListByGroup = products.get(productId);
			
			if(productListByGroup == null) continue;
			
			List<IProductConfigurationItem> configItems = getInstance().getConfigurations(productId);
			
			if(configItems == null || configItems.size() == 0) continue;
			
			List<Product> filteredList = null;
			
			if(getInstance().isSkuless(productId))
			{
				// Skuless products count only if they carry a value for the baseLicense attribute.
				filteredList = getFilteredInfo(productListByGroup, new ProductConfiguration.CustomAttributeFilter(productId, "baseLicense"));
				// One pair of products with differing keys already gives a count of 2, so keys a,
				// b return true and keys a, a give 0 and move on.
				if(filteredByRandomKey(filteredList) > 1) return true;
			}
			else
			{
				filteredList = productListByGroup;
				if(filteredByRandomKey(filteredList) > 1) return true;
			}
		}
		
		return false;
	}
	
	/**
	 * Gets the products accepted by the filter.
	 * 
	 * @param list the products to filter
	 * @param filter the filter to apply; if null the list is returned unchanged
	 * @return the accepted products
	 */
	public static List<Product> getFilteredInfo(List<Product> list, ILicenseFilter filter)
	{
		
		List<Product> filteredList = new ArrayList<Product>(5);
		
		// A null filter hands back the same list object, even when that list is null.
		if(filter == null) return list;
			
		// A null or empty list yields a new empty list.
		if(list == null || list.size() == 0) return filteredList;
		
		for(int index = 0; list != null && index < list.size(); index++)
		{
			Product prod = list.get(index);

			// run through the filtering system
			if(filter.accept(prod))
			{
				filteredList.add(prod);
			}
		}

		return filteredList;
	}
	
	public static int filteredByRandomKey(List<Product> filteredList)
	{
		int count = 0;
		if(filteredList == null || filteredList.size() == 0) return count;
		
		for(Product prod1 : filteredList)
		{
			for(Product nProd : filteredList)
			{
				// Skips a product only when compared with itself by identity; distinct but equal
				// objects are still compared.
				if(prod1 == nProd) continue;
				if(!prod1.getRandomKey().equals(nProd.getRandomKey()))
				{
					// Each differing pair is counted from both sides, so keys a, a, b give 4.
					count++;
				}
			}
		}
		
		return count;
	}
	
	public static final class CustomAttributeFilter implements ILicenseFilter
	{
		private int productId;
		private String attributeName;
		
		public CustomAttributeFilter(int pId, String attributeName)
		{
			this.productId = pId;
			this.attributeName = attributeName;
		}
		
		public boolean accept(Product product) {
				
			// Rejects null products, products with another id, and products with no value for the
			// attribute.
			if(product == null || product.getProductId() != this.productId || product.getCustomAttributeValue(this.attributeName) == null ) return false;
			
			return true;
		}
	}
}
