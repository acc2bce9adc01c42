// Stand-in for the ImmutableMap of the maker's shaded copy of Guava, which cannot be had: hands on
// to Guava's ImmutableMap and its Builder.
package com.linecorp.game.commons.android.shaded.google.common.collect;

public final class ImmutableMap {
	public static <K, V> com.google.common.collect.ImmutableMap<K, V> of(
			K k1, V v1, K k2, V v2, K k3, V v3, K k4, V v4, K k5, V v5) {
		return com.google.common.collect.ImmutableMap.of(k1, v1, k2, v2, k3, v3, k4, v4, k5, v5);
	}

	public static <K, V> Builder<K, V> builder() {
		return new Builder<>();
	}

	public static final class Builder<K, V> extends com.google.common.collect.ImmutableMap.Builder<K, V> {
	}
}
