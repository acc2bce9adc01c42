/*
 * Immutable profile made of four strings and built through create. Its AutoValue class supplies
 * equals, hashCode and toString, and rejects null arguments.
 */
package com.linecorp.game.authadapter.android.domain;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class InnerProfile {
	public abstract String userId();

	public abstract String displayName();

	public abstract String pictureUrl();

	public abstract String statusMessage();

	public static InnerProfile create(String userId, String displayName, String pictureUrl, String statusMessage) {
		return new AutoValue_InnerProfile(userId, displayName, pictureUrl, statusMessage);
	}
}
