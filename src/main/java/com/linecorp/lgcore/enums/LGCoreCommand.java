/*
 * Each command's code is its ordinal: CMD_LOGIN 0, CMD_LEAD_LINE_LOGIN 1.
 */
package com.linecorp.lgcore.enums;

/**
 * LGCoreLoginStateManager.setState 명령
 */
public enum LGCoreCommand {
	CMD_LOGIN,
	CMD_LEAD_LINE_LOGIN;

	public int getCode() {
		return ordinal();
	}
}
