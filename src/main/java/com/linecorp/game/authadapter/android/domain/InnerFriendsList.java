/*
 * Immutable value type holding a list of friend profiles. createEmpty wraps an empty Guava
 * ImmutableList.
 */
package com.linecorp.game.authadapter.android.domain;

import com.google.auto.value.AutoValue;
import com.linecorp.game.commons.android.shaded.google.common.collect.ImmutableList;

import java.util.List;

@AutoValue
public abstract class InnerFriendsList {
	public abstract List<InnerProfile> friends();

	public static InnerFriendsList createEmpty() {
		return new AutoValue_InnerFriendsList(ImmutableList.<InnerProfile>of());
	}
}
