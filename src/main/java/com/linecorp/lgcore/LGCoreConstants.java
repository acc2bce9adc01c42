/*
 * Shared constants for the core library: network and logging settings, version parts, launch
 * return codes, board settings, numeric error codes with their message texts in nested classes,
 * cache keys, and billing keys, paths and values. Several fields are public static but not final
 * (GCM_PROJECT_NUMBER, PUSH_TYPE, LGCORE_CONNECTION_TIMEOUT, the locale codes, toChannelId,
 * eventType and the defaults), so other code can reassign them at runtime. LGCoreLoginStateManager
 * reads LGCORE_CONNECTION_TIMEOUT as the point where it stops waiting for its checks and logs in
 * anyway.
 */
package com.linecorp.lgcore;

import jp.naver.common.android.notice.util.LanguageUtil;

public class LGCoreConstants {
	/** contentType */
	public static final String HTTP_CONTENT_TYPE_KEY = "Content-Type";

	public static String GCM_PROJECT_NUMBER 	= "YOUR_GCM_PROJECT_NUMBER";
	public static String PUSH_TYPE				= "gcm";
	/**
	 * Milliseconds: 10*1000 = 10000. Because it is not final, a value set before a login starts
	 * decides how long the login thread waits for lan and litmus results before forcing login. The
	 * thread compares against it only every 30th polling pass, so the real wait can run slightly
	 * past it.
	 */
	public static int LGCORE_CONNECTION_TIMEOUT	= 10*1000;
	public static final String NELO_CUSTOM_FIELD_KEY	 = "StabilityCode";
	public static final String NELO_SERVER_URL_BETA		 = "log-collector.example";
	public static final int NELO_SERVER_PORT_BETA		 = 10006;

	// LGCore Version
	public static final int MAJOR_VERSION = 0;
	public static final int MINOR_VERSION = 5;
	public static final int PATCH_VERSION = 0;
	public static final int BUILD_VERSION = 148;

	/**
	 * Read once, when the class is first initialized, so a later change of the device locale is
	 * not seen unless code reassigns these fields.
	 */
	public static String countryCode = LanguageUtil.getCountryCode();
	public static String languageCode = LanguageUtil.getLanguageCode();

	public static String toChannelId = "YOUR_CHANNEL_ID";
	public static String eventType = "137299299800026303";
	public static String defaultLanguageCode = "en";
	public static String defaultMarketCode = "googleplay";

	/**
	 * For Launch App
	 */
	public static final int WELCOME_VIEW_RET							= 0x00010000;
	/**
	 * Offsets from WELCOME_VIEW_RET (0x00010000 = 65536) give terms 65537 and lead line login
	 * 65538, so the three codes stay distinct as long as the offsets differ.
	 */
	public static final int TERMS_RETURN_RET							= WELCOME_VIEW_RET + 1;
	public static final int LEAD_LINE_LOGIN_VIEW_RET					= WELCOME_VIEW_RET + 2;

	/**
	 * apps History
	 */
	public static final long BOARD_CACHE_INTERVAL	= 30L;
	public static final boolean BOARD_PC_VIEW		= false;
	public static final boolean BOARD_INCLUDE_BODY	= false;
	public static final long BOARD_LIST_SIZE		= 20L;
	public static final int BOARD_NEW_MARK_TERM		= 3; // d-day

	/**
	 * 버전 조회
	 */
	public static final String getVersion() {
		return MAJOR_VERSION + "." + MINOR_VERSION + "." + PATCH_VERSION + "." + BUILD_VERSION;
	}

	/**
	 * Each group starts with a base code and counts up by one for its detail codes, e.g. LAN
	 * 131168 then 131169 and 131170, login 131200 to 131203. LGCoreLoginStateManager stores
	 * LGCORE_ERROR_LAN and LGCORE_ERROR_LAN_NETWORK_ERROR directly as its lan status and compares
	 * against them, so changing either value changes which lan failures still let login proceed.
	 */
	public static class ErrorCode {
		public static final int LGCORE_ERROR_INTERNAL = 131072;
		public static final int LGCORE_ERROR_INIT = 131088;
		public static final int LGCORE_ERROR_INVALID_PARAM = 131089;
		public static final int LGCORE_ERROR_EMPTY_DATA = 131090;
		public static final int LGCORE_ERROR_DUPLICATED_CMD_ID = 131092;
		/**
		 * Declared after 131092 but lower in value; declaration order has no effect on the
		 * constants.
		 */
		public static final int LGCORE_ERROR_INVALID_CMD_ID = 131091;

		public static final int LGCORE_ERROR_LAN = 131168;
		public static final int LGCORE_ERROR_LAN_NETWORK_ERROR = 131169;
		public static final int LGCORE_ERROR_LAN_WHITELIST = 131170;

		public static final int LGCORE_ERROR_LITMUS = 131184;
		public static final int LGCORE_ERROR_LITMUS_DISAGREE_GETTING_LOG = 131185;

		public static final int LGCORE_ERROR_EXPIRED_ACCESS_TOKEN = 131584;

		public static final int LGCORE_ERROR_PURCHASE_INVALID_INPUT_PARAM = 131154;


		public static final int LGCORE_ERROR_PREPAREPURCHASE_LITMUS = 131136;

		public static final int LGCORE_ERROR_PURCHASE = 131152;
		public static final int LGCORE_ERROR_PURCHASE_RESERVATION_FAIL = 131153;

		public static final int LGCORE_ERROR_LOGIN = 131200;
		public static final int LGCORE_ERROR_LOGIN_LITMUS = 131201;
		public static final int LGCORE_ERROR_LOGIN_LITMUS_DISAGREE_GETTING_LOG = 131202;
		public static final int LGCORE_ERROR_LEAD_LINE_LOGIN = 131203;
	}

	/**
	 * There is no one-to-one pairing with ErrorCode: initialization has four messages for one
	 * code, and the received-fail, litmus detection, login cancel, force update, maintenance and
	 * refresh texts have no code of their own here.
	 */
	public static class ErrorMsg {
		public static final String LGCORE_ERROR_MSG_INTERNAL = "Internal error.";
		public static final String LGCORE_ERROR_MSG_INIT_1 = "Initialization fail.";
		public static final String LGCORE_ERROR_MSG_INIT_2 = "Check your properties files and AndroidMenifest.xml.";
		public static final String LGCORE_ERROR_MSG_INIT_3 = "Litmus pattern update fail.";
		public static final String LGCORE_ERROR_MSG_INIT_4 = "Check your properties file.";
		public static final String LGCORE_ERROR_MSG_INVALID_PARAM = "Invalid Parameters.";
		public static final String LGCORE_ERROR_MSG_EMPTY_DATA = "Input data is empty.";
		public static final String LGCORE_ERROR_MSG_DUPLICATED_CMD_ID = "Duplicated input commandId.";
		public static final String LGCORE_ERROR_MSG_INVALID_CMD_ID = "Invalid commandId.";

		public static final String LGCORE_ERROR_MSG_LAN_NETWORK_ERROR = "lan network error.";
		public static final String LGCORE_ERROR_MSG_LAN_WHITELIST = "lan white list.";
		public static final String LGCORE_ERROR_MSG_LAN_RECEIVED_FAIL	= "lan received fail.";

		public static final String LGCORE_ERROR_MSG_LITMUS_DISAGREE_GETTING_LOG	= "Disgree getting log.";
		public static final String LGCORE_ERROR_MSG_LITMUS_CHEAT				= "Detected Cheat.";
		public static final String LGCORE_ERROR_MSG_LITMUS_ROOT					= "Detected Root.";
		public static final String LGCORE_ERROR_MSG_LITMUS_MODIFICATION			= "Detected App modification.";
		public static final String LGCORE_ERROR_MSG_LITMUS_BLUESTACKS			= "Detected BlueStacks.";

		/**
		 * The embedded newline makes the text show as two lines wherever it is displayed
		 * unchanged.
		 */
		public static final String LGCORE_ERROR_MSG_EXPIRED_ACCESS_TOKEN
				= "The access token was already expired.\n You should logout and remove the access token.";
		public static final String LGCORE_ERROR_MSG_INVALID_LOGIN_STATE	= "Invalid login state for lead line login.";

		public static final String LGCORE_ERROR_MSG_PURCHASE_INVALID_INPUT_PARAM = "Invalid input parameter.";

		public static final String LGCORE_ERROR_MSG_PURCHASE_RESERVATION_FAIL = "Purchase reservation fail.";
		public static final String LGCORE_ERROR_MSG_LOGIN_CANCEL			= "Login was canceled";

		public static final String LGCORE_ERROR_MSG_FORCE_UPDATE	= "force update";
		public static final String LGCORE_ERROR_MSG_MAINTENANCE		= "maintenance";
		public static final String LGCORE_ERROR_MSG_REFRESH_APP_INFO = "refresh app info.";
	}

	/**
	 * No two of these thirteen keys are equal, so cached results for different calls never share
	 * an entry.
	 */
	public static class CacheKeys {
		public static final String GET_MY_FRIENDS = "MyFriends";
		public static final String GET_MY_GAME_FRIENDS = "MyGameFriends";
		public static final String GET_MY_PROFILE = "MyProfile";
		public static final String LAZY_PROFILE_LOADING_DATA = "LazyProfile";
		public static final String LOGIN_DATA = "LoginInfo";
		public static final String PRESENT_ACCEPT = "PresentAccept";
		public static final String PRESENT_COUNT = "PresentCount";
		public static final String PRESENT_EXCLUSION_WINDOW = "PresentExclusionWindow";
		public static final String PRESENT_LIST = "PresentList";
		public static final String PRESENT_METADATA = "PresentMetadata";
		public static final String PRESENT_SEND = "PresentSend";
		public static final String RANKING_GETSCORES = "RankingGetScores";
		public static final String RANKING_MYSCORE = "RankingMyscore";
	}

	/**
	 * URL Key
	 */
	public static final String BILLING_GW_URL_KEY = "billingGWUrl";

	/**
	 * http 통신 간 url, body 파라미터
	 */
	public static final String BILLING_CPID_TAIL	= "_GG";
	public static final String BILLING_CURRENCY_KEY	= "currency";
	public static final String BILLING_CURRENCY_VALUE = "JPY";
	public static final String BILLING_PRICE_KEY	= "price";
	public static final String BILLING_PRODUCT_ID_KEY = "productId";
	public static final String BILLING_SHOP_ORDER_ID_KEY = "shopOrderId";
	public static final String BILLING_RESERVATION_ORDER_ID_KEY = "reservationOrderId";
	public static final String BILLING_RESERVATION_STATUS_KEY = "reservationStatus";

	/**
	 * http 통신 간 url, body 파라미터
	 */
	public static final String BILLING_CPID_KEY		= "cpId";
	public static final String BILLING_SHOP_NAME	= "SHOP_GOOGLE";

	public static final String BILLING_STORE_CODE_KEY = "appStoreCode";
	public static final String BILLING_STORE_CODE_VALUE	= "GOOGLE";

	/**
	 * for Mock Server
	 */
	public static final String BILLING_GW_SERVICEURL_PASS	= "Y";
	/**
	 * A loopback address: a request to it from the device reaches the device itself, not a remote
	 * host.
	 */
	public static final String BILLING_GW_SERVICEURL = "http://127.0.0.1/shopMock/ok";

	/**
	 * billing gateway confirm 경로
	 */
	public static final String BILLING_GW_CONFIRM_HEAD	= "/purchase";
	/**
	 * Each fragment begins with a slash, so a base URL ending in a slash would produce a double
	 * slash when joined.
	 */
	public static final String BILLING_GW_CONFIRM_TAIL	= "/confirm";
	public static final String BILLING_GW_SET_FAIL_LOG_TAIL	= "/register/log";

	/**
	 * litmus 로깅 옵션
	 */
	public static final long LITMUS_LOG_OPTION = 244L;

	/**
	 * litmus 함수자체 로깅 옵션
	 */
	public static final long LITMUS_FUNCTION_LOG_OPTION = 127L;

	public static final String HTTP_LGAPP_GAME_TOKEN_KEY = "X-LGApp-GameToken";
	/**
	 * Form-encoded content type, unlike the JSON value in AuthAdapterConstants;
	 * HTTP_CONTENT_TYPE_KEY above is the header name for either.
	 */
	public static final String HTTP_CONTENT_TYPE_BILLING_VALUE = "application/x-www-form-urlencoded";
}
