// Stand-in for the ImmutableList of the maker's shaded copy of Guava, which cannot be had: hands
// on to Guava's ImmutableList.
package com.linecorp.game.commons.android.shaded.google.common.collect;

public final class ImmutableList {
	public static <E> com.google.common.collect.ImmutableList<E> of() {
		return com.google.common.collect.ImmutableList.of();
	}
}
