/*
 * Checks that apiPath maps API names to paths and back, and pins getVersion to a fixed string.
 */
package com.linecorp.game.authadapter.android.constant;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class AuthAdapterConstantsTest {
	@Test
	void apiPathMapsNamesAndPathsBothWays() {
		assertEquals("/Ranking/rankingv2/getMetaInfo", AuthAdapterConstants.apiPath.get("getRankingMeta"));
		assertEquals("getRankingMeta", AuthAdapterConstants.apiPath.inverse().get("/Ranking/rankingv2/getMetaInfo"));
		// A BiMap put throws IllegalArgumentException when the value is already bound to another
		// key, so this passes only while "/Merge" belongs to a name other than login.
		assertThrows(IllegalArgumentException.class, () -> AuthAdapterConstants.apiPath.put("login", "/Merge"));
	}

	@Test
	void version() {
		assertEquals("0.2.6.34", AuthAdapterConstants.getVersion());
	}
}
