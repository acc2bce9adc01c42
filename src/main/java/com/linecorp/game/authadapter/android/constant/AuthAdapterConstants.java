package com.linecorp.game.authadapter.android.constant;

import com.linecorp.game.commons.android.shaded.google.common.collect.BiMap;
import com.linecorp.game.commons.android.shaded.google.common.collect.HashBiMap;

import javax.annotation.ParametersAreNonnullByDefault;

/**
 * AuthAdapter constants
 */
@ParametersAreNonnullByDefault
public class AuthAdapterConstants {
	// Status Code
	/** http ok */
	public static final int HTTP_OK = 200;

	// Header & JSON data KEY
	/** content type */
	public static final String HTTP_CONTENT_TYPE_KEY = "Content-Type";
	/** content type value */
	public static final String HTTP_CONTENT_TYPE_VALUE = "application/json";
	/** LGAPP-lang */
	public static final String HTTP_LGAPP_LANG_KEY = "X-LGAPP-Lang";
	/** LGAPP-location */
	public static final String HTTP_LGAPP_LOCATION_KEY = "X-LGAPP-Location";
	/** LGAPP-requestId */
	public static final String HTTP_LGAPP_REQUEST_ID_KEY = "X-LGAPP-RequestId";

	// Http Time Out
	/** server timeout(in millisecond) */
	public static final long DEFAULT_SERVER_TIMEOUT = 10000L;

	// Version
	/** major version */
	private static final int SDK_MAJOR_VERSION = 0;
	/** minor version */
	private static final int SDK_MINOR_VERSION = 2;
	/** patch version */
	private static final int SDK_PATCH_VERSION = 6;
	/** build version */
	private static final int SDK_BUILD_VERSION = 34;

	// Error
	/** network unreachable : local error code(6000). */
	public static final int ERROR_NETWORK_UNREACHABLE = 6000;
	/** client inner error */
	public static final int ERROR_CLIENT_INTERNAL = 6001;

	// API URL path
	/** API path */
	public static final BiMap<String, String> apiPath = HashBiMap.create();
	static {
		// Auth 관련
		apiPath.put("merge", "/Merge");
		// apiPath is a BiMap, so each path must be unique as well as each key. Putting a path
		// already bound to another key throws IllegalArgumentException, and that fails this
		// class's static initialization.
		apiPath.put("verify", "/Verify/login/verify");

		// Profile 관련
		apiPath.put("getProfile", "/Chgw/v1/profile");

		// Friend 관련
		apiPath.put("getFriends", "/Chgw/v1/friends");
		apiPath.put("getChannelFriends", "/Chgw/v1/friends/channel");

		// Ranking 관련
		apiPath.put("getScore", "/Ranking/rankingv2/getScore");
		apiPath.put("getScores", "/Ranking/rankingv2/getScores");
		// A key need not match the last path segment; getRankingMeta maps to .../getMetaInfo.
		apiPath.put("getRankingMeta", "/Ranking/rankingv2/getMetaInfo");
		apiPath.put("getPrevScores", "/Ranking/rankingv2/getPrevScores");

		// Present 관련
		apiPath.put("getPresentMeta", "/Present/1.0/metadata/");
		apiPath.put("getPendingCount", "/Present/1.0/pending/count");
	}

	/**
	 * http 응답 없을때의 errorcode
	 */
	public static final Long HTTP_CODE_EMPTY_DEFAULT = 19999L;

	/** 입력 오류 errorcode */
	public static final Long ERROR_INVALID_PARAMETER = 131088L;
	/** 서버에서 받은게 없을때 */
	public static final Long ERROR_RECEIVED_EMPTY_DATA = 131089L;
	/** 입력한게 없을때 */
	public static final Long ERROR_INPUT_EMPTY_DATA = 131090L;
	/** 로그인 상태 오류 */
	public static final Long ERROR_INVALID_LOGGED_STATE = 131091L;


	/**
	 * 버전 조회
	 */
	public static final String getVersion() {
		return SDK_MAJOR_VERSION + "." + SDK_MINOR_VERSION + "." + SDK_PATCH_VERSION + "." + SDK_BUILD_VERSION;
	}
}
