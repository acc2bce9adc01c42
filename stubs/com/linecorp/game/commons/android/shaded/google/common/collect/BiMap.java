// Stand-in for the BiMap of the maker's shaded copy of Guava, which cannot be had: Guava's BiMap.
package com.linecorp.game.commons.android.shaded.google.common.collect;

public interface BiMap<K, V> extends com.google.common.collect.BiMap<K, V> {
}
