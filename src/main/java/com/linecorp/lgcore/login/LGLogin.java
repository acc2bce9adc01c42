package com.linecorp.lgcore.login;

/**
 * LGCoreLoginStateManager가 lan, litmus 체크 후 호출하는 로그인
 */
public interface LGLogin {
	/** login with the view */
	void login();

	/** login without the view; isLineLogin is true only for LINE */
	void login(boolean isLineLogin);

	void leadLineLogin();
}
