package com.tormevo.sanctuary.c8;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

/**
 * Products handed in by the caller, as the application would: a proxy over Product with a map of
 * custom attributes, a product id and a random key. Equality is identity.
 */
final class TestProducts {

	private TestProducts() {
	}

	/**
	 * Attributes come as name, value pairs, so an odd count throws ArrayIndexOutOfBoundsException.
	 * A Product method not handled below throws UnsupportedOperationException, so unexpected calls
	 * fail loudly.
	 */
	static Product product(final int productId, final String randomKey, String... attributes) {
		final Map<String, String> custom = new HashMap<String, String>();
		for (int i = 0; i < attributes.length; i += 2) {
			custom.put(attributes[i], attributes[i + 1]);
		}
		return (Product) Proxy.newProxyInstance(Product.class.getClassLoader(), new Class[] { Product.class }, new InvocationHandler() {
			public Object invoke(Object proxy, Method method, Object[] args) {
				String name = method.getName();
				if (name.equals("getCustomAttributeValue")) {
					return custom.get(args[0]);
				}
				if (name.equals("setCustomAttribute")) {
					custom.put((String) args[0], (String) args[1]);
					return null;
				}
				if (name.equals("getProductId")) {
					return productId;
				}
				if (name.equals("getRandomKey")) {
					return randomKey;
				}
				// Identity equality and hash keep products with the same id and key distinct in
				// sets and maps.
				if (name.equals("equals")) {
					return proxy == args[0];
				}
				if (name.equals("hashCode")) {
					return System.identityHashCode(proxy);
				}
				if (name.equals("toString")) {
					return "product " + productId + " " + randomKey;
				}
				throw new UnsupportedOperationException(name);
			}
		});
	}
}
