package com.linecorp.lgcore.enums;

/**
 * lan, litmus 체크 결과
 */
public enum LGCoreStatus {
	UNKNOWN,
	// lan
	STAT_SUCCESS,
	STAT_FORCE_UPDATE,
	STAT_MAINTENANCE,
	STAT_REFRESH_APP_INFO,
	STAT_UNSUPPORTED_LAN_APP_ID,
	// litmus
	STAT_NOT_DETECT_CHEATING,
	STAT_DETECT_CHEATING,
	STAT_USER_DISAGREE_GETTING_LOG,
	STAT_LITMUS_INIT_FAIL,
	STAT_DETECT_APP_MODIFICATION,
	STAT_DETECT_BLUESTACKS;

	/**
	 * 0 to 11, so no code meets LGCORE_ERROR_LAN or LGCORE_ERROR_LAN_NETWORK_ERROR, which share the
	 * lan status field.
	 */
	public int getCode() {
		return ordinal();
	}
}
