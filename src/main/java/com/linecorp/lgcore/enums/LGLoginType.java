package com.linecorp.lgcore.enums;

/**
 * 로그인 타입
 */
public enum LGLoginType {
	UNKNOWN,
	LINE,
	GUEST;

	/**
	 * Reordering the constants changes their codes.
	 */
	public int getCode() {
		return ordinal();
	}
}
