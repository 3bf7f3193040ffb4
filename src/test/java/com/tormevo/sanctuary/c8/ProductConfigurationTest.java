/*
 * Tests the ProductConfiguration singleton: per-product configurations and license filters, the
 * startup choice and random key stored in user Preferences per group, and the filtering and
 * counting of product lists. It also tests when the license selection should be shown. State lives
 * both in the shared singleton and in preference nodes, so each test starts and ends by emptying
 * both.
 */
package com.tormevo.sanctuary.c8;

import static com.tormevo.sanctuary.c8.TestProducts.product;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.prefs.Preferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class ProductConfigurationTest {

	/**
	 * Group ids whose preference nodes are removed around every test.
	 */
	private static final int GROUP = 990001, OTHER_GROUP = 990002;

	/**
	 * The singleton is shared by every test, so its maps must be emptied by hand.
	 */
	private final ProductConfiguration configuration = ProductConfiguration.getInstance();

	/**
	 * Stub item in which only isSkuless varies. Its attribute name "baseLicense" matches the one
	 * the filters below look for.
	 */
	private static IProductConfigurationItem item(final boolean skuless) {
		return new IProductConfigurationItem() {
			public boolean isSkuless() {
				return skuless;
			}

			public String getCustomAttributeName() {
				return "baseLicense";
			}

			public String getDisplayName() {
				return "item";
			}

			public int getProductId() {
				return 0;
			}

			public boolean isMandatory() {
				return false;
			}
		};
	}

	@Before
	@After
	public void clear() throws Exception {
		configuration.getConfigurations().clear();
		configuration.getLicenseFilters().clear();
		for (int group : new int[] { GROUP, OTHER_GROUP }) {
			ProductConfiguration.clearPreviousSelection(group);
			Preferences.userRoot().node(ProductConfiguration.LICENSE_SELECTION_PATH + '/' + group).removeNode();
		}
	}

	@Test
	public void configurationsAndFiltersArePerProductId() {
		List<IProductConfigurationItem> skuless = Collections.singletonList(item(true));
		configuration.setConfiguration(7, skuless);
		configuration.setConfiguration(9, Collections.singletonList(item(false)));
		configuration.setConfiguration(10, new ArrayList<IProductConfigurationItem>());
		ILicenseFilter filter = new ProductConfiguration.CustomAttributeFilter(7, "baseLicense");
		configuration.setLicenseFilter(7, filter);

		// The stored list comes back as the same object, and an id never set gives null.
		assertSame(skuless, configuration.getConfigurations(7));
		assertNull(configuration.getConfigurations(8));
		// Product ids include 10 even though its list is empty. They are sorted because their
		// order is not fixed.
		int[] ids = configuration.getProductIds();
		Arrays.sort(ids);
		assertArrayEquals(new int[] { 7, 9, 10 }, ids);
		// isSkuless is true for 7, whose item is skuless. It is false for 9 (non-skuless item),
		// for 10 (empty list) and for 8 (no entry).
		assertTrue(configuration.isSkuless(7));
		assertFalse(configuration.isSkuless(9));
		assertFalse(configuration.isSkuless(10));
		assertFalse(configuration.isSkuless(8));
		assertSame(filter, configuration.getLicenseFilter(7));
		assertNull(configuration.getLicenseFilter(9));
	}

	@Test
	public void startupChoiceAndRandomKeyAreStoredPerGroup() {
		// Before anything is stored, the startup choice is false. The array form is true when any
		// listed group is set, and an empty array gives false.
		assertFalse(ProductConfiguration.shouldShowAtStartup(GROUP));
		ProductConfiguration.storeStartupShow(true, GROUP);
		assertTrue(ProductConfiguration.shouldShowAtStartup(GROUP));
		assertFalse(ProductConfiguration.shouldShowAtStartup(new Integer[] { OTHER_GROUP }));
		assertTrue(ProductConfiguration.shouldShowAtStartup(new Integer[] { OTHER_GROUP, GROUP }));
		assertFalse(ProductConfiguration.shouldShowAtStartup(new Integer[0]));
		ProductConfiguration.storeStartupShow(false, GROUP);
		assertFalse(ProductConfiguration.shouldShowAtStartup(GROUP));

		ProductConfiguration.storeStartupShow(true, OTHER_GROUP);
		ProductConfiguration.storeRndKey(OTHER_GROUP, "r1");
		assertEquals("r1", ProductConfiguration.getStoredRndKey(OTHER_GROUP));
		assertNull(ProductConfiguration.getStoredRndKey(GROUP));
		// clearPreviousSelection removes both the random key and the startup choice, for that one
		// group only.
		ProductConfiguration.clearPreviousSelection(OTHER_GROUP);
		assertNull(ProductConfiguration.getStoredRndKey(OTHER_GROUP));
		assertFalse(ProductConfiguration.shouldShowAtStartup(OTHER_GROUP));
	}

	@Test
	public void filterAndRandomKeyCount() {
		Product base = product(7, "A", "baseLicense", "x");
		Product otherId = product(8, "A", "baseLicense", "x");
		Product noBase = product(7, "B");
		List<Product> all = Arrays.asList(base, otherId, noBase, null);

		// The filter keeps only products with id 7 that carry "baseLicense". The product with id 8
		// and the one without the attribute are dropped, and the null element is skipped without
		// error.
		assertEquals(Collections.singletonList(base),
				ProductConfiguration.getFilteredInfo(all, new ProductConfiguration.CustomAttributeFilter(7, "baseLicense")));
		// A null filter returns the very same list, and a null list gives an empty one.
		assertSame(all, ProductConfiguration.getFilteredInfo(all, null));
		assertTrue(ProductConfiguration.getFilteredInfo(null, new ProductConfiguration.CustomAttributeFilter(7, "baseLicense")).isEmpty());

		// Keys A, A, B give 4. Keys A, A and a null list both give 0.
		assertEquals(4, ProductConfiguration.filteredByRandomKey(Arrays.asList(product(1, "A"), product(1, "A"), product(1, "B"))));
		assertEquals(0, ProductConfiguration.filteredByRandomKey(Arrays.asList(product(1, "A"), product(1, "A"))));
		assertEquals(0, ProductConfiguration.filteredByRandomKey(null));
	}

	@Test
	public void licenseSelectionShowsWhenAConfiguredProductHasDifferentLicenses() {
		configuration.setConfiguration(7, Collections.singletonList(item(true)));
		configuration.setConfiguration(9, Collections.singletonList(item(false)));
		Map<Integer, List<Product>> products = new HashMap<Integer, List<Product>>();
		// An empty map never shows the selection.
		assertFalse(configuration.shouldDisplayLicenseSelection(products, true));

		// Product 5 differs in random key but has no configuration, so it does not count. Skuless
		// 7 has "baseLicense" x on one product and none on the other, and 9 has two A keys. All
		// three cases give false.
		products.put(5, Arrays.asList(product(5, "A"), product(5, "B")));
		products.put(7, Arrays.asList(product(7, "A", "baseLicense", "x"), product(7, "B")));
		products.put(9, Arrays.asList(product(9, "A"), product(9, "A")));
		assertFalse(configuration.shouldDisplayLicenseSelection(products, true));

		// Once both products of 7 carry "baseLicense", with values x and y, the selection is
		// shown.
		products.put(7, Arrays.asList(product(7, "A", "baseLicense", "x"), product(7, "B", "baseLicense", "y")));
		assertTrue(configuration.shouldDisplayLicenseSelection(products, true));

		// With 7 removed, the non-skuless 9 with keys A and B is enough to show it.
		products.remove(7);
		products.put(9, Arrays.asList(product(9, "A"), product(9, "B")));
		assertTrue(configuration.shouldDisplayLicenseSelection(products, true));
	}
}
