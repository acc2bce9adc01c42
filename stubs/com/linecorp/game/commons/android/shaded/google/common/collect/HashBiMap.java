// Stand-in for the HashBiMap of the maker's shaded copy of Guava, which cannot be had: hands every
// call on to Guava's HashBiMap.
package com.linecorp.game.commons.android.shaded.google.common.collect;

import com.google.common.collect.ForwardingMap;

import java.util.Map;
import java.util.Set;

public final class HashBiMap<K, V> extends ForwardingMap<K, V> implements BiMap<K, V> {
	private final com.google.common.collect.BiMap<K, V> delegate = com.google.common.collect.HashBiMap.create();

	public static <K, V> HashBiMap<K, V> create() {
		return new HashBiMap<>();
	}

	@Override
	protected Map<K, V> delegate() {
		return delegate;
	}

	@Override
	public V forcePut(K key, V value) {
		return delegate.forcePut(key, value);
	}

	@Override
	public com.google.common.collect.BiMap<V, K> inverse() {
		return delegate.inverse();
	}

	@Override
	public Set<V> values() {
		return delegate.values();
	}
}
