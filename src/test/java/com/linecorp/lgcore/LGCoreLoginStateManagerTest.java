/*
 * Drives LGCoreLoginStateManager as the lan and litmus checks would, and records which LGLogin
 * method it calls. Each test starts a manager through createInstance().start with a RecordingLogin
 * and feeds results through the static setState. It then waits for a call, or confirms that none
 * comes within 300 ms. Together the tests show four things: login waits for both checks in either
 * order, the method depends on login type and command, a blocking result stops login, and the
 * timeout alone can trigger login. stopLogin resets the shared instance and the timeout after each
 * test.
 */
package com.linecorp.lgcore;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.linecorp.lgcore.enums.LGCoreCommand;
import com.linecorp.lgcore.enums.LGCoreStatus;
import com.linecorp.lgcore.enums.LGLoginType;
import com.linecorp.lgcore.login.LGLogin;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class LGCoreLoginStateManagerTest {
	/**
	 * Type codes for setState: 0 marks a litmus result and 1 a lan result.
	 */
	private static final int LITMUS = 0;
	private static final int LAN = 1;
	private static final int LOGIN = LGCoreCommand.CMD_LOGIN.getCode();

	/** records the first call the manager makes */
	static class RecordingLogin implements LGLogin {
		/**
		 * Counted down by the first call only. Later calls still overwrite call, so awaitCall
		 * reports the latest name seen.
		 */
		private final CountDownLatch called = new CountDownLatch(1);
		/**
		 * Volatile so that a name written on the manager's thread is visible to the test thread.
		 */
		private volatile String call;

		@Override
		public void login() {
			record("login()");
		}

		@Override
		public void login(boolean isLineLogin) {
			record("login(" + isLineLogin + ")");
		}

		@Override
		public void leadLineLogin() {
			record("leadLineLogin()");
		}

		private void record(String name) {
			// Set before countDown, so a thread released by the latch reads the new name.
			call = name;
			called.countDown();
		}

		String awaitCall() throws InterruptedException {
			// The timeout result is ignored: with no call, call stays null and the caller's
			// assertEquals fails.
			called.await(5, TimeUnit.SECONDS);
			return call;
		}

		boolean noCall() throws InterruptedException {
			// True when nothing arrives within 300 ms. A call that comes later goes unseen.
			return !called.await(300, TimeUnit.MILLISECONDS);
		}
	}

	@AfterEach
	void stopLogin() {
		// A fresh instance stops any login still waiting (see
		// createInstanceAgainStopsWaitingLogin), so it cannot fire into the next test.
		LGCoreLoginStateManager.createInstance();
		// Restores the 10 s timeout that timeoutLogsInWithoutAnswers lowers to 100 ms.
		LGCoreConstants.LGCORE_CONNECTION_TIMEOUT = 10 * 1000;
	}

	private static RecordingLogin start(LGLoginType type) {
		RecordingLogin login = new RecordingLogin();
		LGCoreLoginStateManager.createInstance().start(login, type);
		return login;
	}

	private static void send(int type, int command, LGCoreStatus status) {
		// The payload is an empty JSON object, so no error code goes with the status.
		LGCoreLoginStateManager.setState(type, command, status.getCode(), new JSONObject());
	}

	/**
	 * litmusFirst puts the clean litmus result before or after the lan success, to show that the
	 * order does not change the call.
	 */
	private static String loginAfterBothPass(LGLoginType type, int command, boolean litmusFirst) throws InterruptedException {
		RecordingLogin login = start(type);
		if (litmusFirst) {
			send(LITMUS, command, LGCoreStatus.STAT_NOT_DETECT_CHEATING);
		}
		send(LAN, command, LGCoreStatus.STAT_SUCCESS);
		if (!litmusFirst) {
			send(LITMUS, command, LGCoreStatus.STAT_NOT_DETECT_CHEATING);
		}
		return login.awaitCall();
	}

	@Test
	void bothChecksPassLogsInByType() throws InterruptedException {
		assertEquals("login(true)", loginAfterBothPass(LGLoginType.LINE, LOGIN, false));
		assertEquals("login(false)", loginAfterBothPass(LGLoginType.GUEST, LOGIN, true));
		// UNKNOWN falls back to login() with the view, not login(boolean).
		assertEquals("login()", loginAfterBothPass(LGLoginType.UNKNOWN, LOGIN, false));
	}

	@Test
	void leadLineLoginCommandCallsLeadLineLogin() throws InterruptedException {
		assertEquals("leadLineLogin()",
				loginAfterBothPass(LGLoginType.LINE, LGCoreCommand.CMD_LEAD_LINE_LOGIN.getCode(), false));
	}

	@Test
	void litmusBlockStopsLoginAndLaterResultsAreIgnored() throws InterruptedException {
		RecordingLogin login = start(LGLoginType.LINE);
		// The block comes first; a clean litmus result afterwards does not lift it.
		send(LITMUS, LOGIN, LGCoreStatus.STAT_DETECT_CHEATING);
		send(LAN, LOGIN, LGCoreStatus.STAT_SUCCESS);
		send(LITMUS, LOGIN, LGCoreStatus.STAT_NOT_DETECT_CHEATING);
		assertTrue(login.noCall());
	}

	@Test
	void lanBlockStopsLogin() throws InterruptedException {
		RecordingLogin login = start(LGLoginType.LINE);
		send(LAN, LOGIN, LGCoreStatus.STAT_MAINTENANCE);
		send(LITMUS, LOGIN, LGCoreStatus.STAT_NOT_DETECT_CHEATING);
		assertTrue(login.noCall());
	}

	@Test
	void lanNetworkErrorWithCleanLitmusLogsIn() throws InterruptedException {
		RecordingLogin login = start(LGLoginType.LINE);
		// The status itself is UNKNOWN, but the payload's LAN network error code lets lan count as
		// passed once litmus is clean.
		LGCoreLoginStateManager.setState(LAN, LOGIN, LGCoreStatus.UNKNOWN.getCode(),
				new JSONObject().put("code", LGCoreConstants.ErrorCode.LGCORE_ERROR_LAN_NETWORK_ERROR));
		send(LITMUS, LOGIN, LGCoreStatus.STAT_NOT_DETECT_CHEATING);
		assertEquals("login(true)", login.awaitCall());
	}

	@Test
	void otherCommandIsIgnored() throws InterruptedException {
		RecordingLogin login = start(LGLoginType.LINE);
		// 99 is neither command code (0 or 1), so neither result leads to a call.
		send(LAN, 99, LGCoreStatus.STAT_SUCCESS);
		send(LITMUS, 99, LGCoreStatus.STAT_NOT_DETECT_CHEATING);
		assertTrue(login.noCall());
	}

	@Test
	void timeoutLogsInWithoutAnswers() throws InterruptedException {
		// With no results sent, the 100 ms timeout alone triggers login(true) for LINE.
		LGCoreConstants.LGCORE_CONNECTION_TIMEOUT = 100;
		assertEquals("login(true)", start(LGLoginType.LINE).awaitCall());
	}

	@Test
	void createInstanceAgainStopsWaitingLogin() throws InterruptedException {
		RecordingLogin login = start(LGLoginType.LINE);
		// Replacing the instance before any result arrives leaves the first login without a call.
		LGCoreLoginStateManager.createInstance();
		send(LAN, LOGIN, LGCoreStatus.STAT_SUCCESS);
		send(LITMUS, LOGIN, LGCoreStatus.STAT_NOT_DETECT_CHEATING);
		assertTrue(login.noCall());
	}
}
