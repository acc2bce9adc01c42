/*
 * Holds a login back until two asynchronous checks, lan and litmus, report, then starts or drops
 * it. setState receives each result (type 0 litmus, type 1 lan) and stores it in static fields
 * under sInstanceLock; the BackgroundThread launched by start() polls those fields through
 * updateLanResult and updateLitmusResult and finally calls one of the LGLogin login methods. A
 * blocking result sets isSendAnyMessageToCore, so later results are ignored, and interrupts the
 * thread through disposeT. Call createInstance before start: it interrupts any earlier thread, and
 * start clears the stored results, so anything set before start is discarded.
 */
package com.linecorp.lgcore;

import com.linecorp.game.commons.android.Log;
import com.linecorp.lgcore.enums.LGCoreCommand;
import com.linecorp.lgcore.enums.LGCoreStatus;
import com.linecorp.lgcore.enums.LGLoginType;
import com.linecorp.lgcore.login.LGLogin;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 로그인 상태 전이를 관리하는 클래스
 * <p>
 * lan, litmus 체크 결과를 기다린 뒤 로그인을 진행하거나, 실패 상태가 들어오면 로그인을 중단한다.<br>
 * 타임아웃(LGCoreConstants.LGCORE_CONNECTION_TIMEOUT)을 넘기면 강제로 로그인을 진행한다.<br>
 */
public class LGCoreLoginStateManager {
	/** tag 생성 */
	private static final String TAG = "LGCoreLoginStateManager";
	/** lock */
	private static final Object sInstanceLock = new Object[0];

	/** instance */
	private static LGCoreLoginStateManager sInstance = null;
	/** login thread */
	private BackgroundThread thread;
	/** lan status */
	private static int lanResultStatus = LGCoreStatus.UNKNOWN.getCode();
	/** litmus status */
	private static int litmusResultStatus = LGCoreStatus.UNKNOWN.getCode();

	/**
	 * Once true, setState drops every further result until start clears it.
	 */
	private static boolean isSendAnyMessageToCore = false;
	/**
	 * Set when a result arrives for CMD_LEAD_LINE_LOGIN; the thread reads it only at the moment it
	 * logs in, choosing leadLineLogin over login(boolean).
	 */
	private static boolean isLeadLineLogin = false;

	/**
	 * thread기반 login trigger
	 */
	class BackgroundThread extends Thread implements Runnable {
		/** lgLoginType */
		private final int lgLoginType;
		/** lgLogin */
		private final LGLogin lgLogin;

		/**
		 * Thread copies of the shared results, refreshed only every 30th pass; they start UNKNOWN,
		 * so no login can happen before the first refresh at count 30.
		 */
		private int lanCheckResult = LGCoreStatus.UNKNOWN.getCode();
		private int litmusCheckResult = LGCoreStatus.UNKNOWN.getCode();

		public BackgroundThread(LGLoginType lgLoginType, LGLogin lgLogin) {
			this.lgLoginType = lgLoginType.getCode();
			this.lgLogin = lgLogin;
			Log.i(TAG, "lgLoginType:" +lgLoginType +", lgLogin:" +lgLogin);
		}

		@Override
		public void run() {
			long startTime = System.currentTimeMillis();
			int count=0;
			try {
				// Exits normally only when lan is STAT_SUCCESS and litmus
				// STAT_NOT_DETECT_CHEATING; the breaks below add lan-error-with-clean-litmus and
				// timeout, and every return abandons login.
				while (lanCheckResult != LGCoreStatus.STAT_SUCCESS.getCode() || litmusCheckResult != LGCoreStatus.STAT_NOT_DETECT_CHEATING.getCode()) {
					if (Thread.currentThread().isInterrupted()) {
						Log.i(TAG, "========[isInterrupted.]========");
						return;
					}
					count++;
					// Uses the cached lan value, so a blocking lan result is seen here only after
					// the next refresh; the interrupt from setState can end the thread before
					// then.
					if (lanCheckResult == LGCoreStatus.STAT_FORCE_UPDATE.getCode()
							|| lanCheckResult == LGCoreStatus.STAT_MAINTENANCE.getCode()
							|| lanCheckResult == LGCoreStatus.STAT_REFRESH_APP_INFO.getCode()) {
						Log.e(TAG, "lanCheckResult:" +lanCheckResult);
						Log.e(TAG, "Don't proceed login(lan)! and ignore litmus error.");
						return;
					}

					// lan 에러는 litmus 결과가 정상이면 무시하고 로그인을 진행한다.
					if (lanCheckResult == LGCoreConstants.ErrorCode.LGCORE_ERROR_LAN_NETWORK_ERROR
							|| lanCheckResult == LGCoreConstants.ErrorCode.LGCORE_ERROR_LAN) {
						Log.e(TAG, "lan error:" +lanCheckResult +" Ignore lan error, if litmus result is ok.");
						if (litmusCheckResult == LGCoreStatus.STAT_NOT_DETECT_CHEATING.getCode()) {
							Log.i(TAG, "litmus return CLEAR without any problem.");
							Log.i(TAG, "proceed to login!!");
							break;
						}
					}

					// App modification and emulator detection are not checked here; for those the
					// interrupt sent by setState is what stops the thread.
					if (litmusCheckResult == LGCoreStatus.STAT_DETECT_CHEATING.getCode()
							|| litmusCheckResult == LGCoreStatus.STAT_USER_DISAGREE_GETTING_LOG.getCode()
							|| litmusCheckResult == LGCoreStatus.STAT_LITMUS_INIT_FAIL.getCode()) {
						Log.e(TAG, "litmusCheckResult:" +litmusCheckResult);
						Log.e(TAG, "Don't proceed login(litmus)! and ignore lan error.");
						return;
					}

					// 30회마다 상태를 갱신하고 타임아웃을 확인한다.
					if (count % 30 == 0) {
						Log.e(TAG, "check lan/litmus:" +(System.currentTimeMillis()-startTime));
						// Each pass sleeps at least 1 ms, so refreshes come no sooner than 30, 60,
						// 90 ms and so on, and the 10000 ms timeout is tested only on these
						// passes.
						lanCheckResult = updateLanResult();
						litmusCheckResult = updateLitmusResult();
						// When the timeout passes, login goes ahead even if either result is still
						// UNKNOWN, unless a blocking result has interrupted this thread.
						if (System.currentTimeMillis()-startTime >= LGCoreConstants.LGCORE_CONNECTION_TIMEOUT
								&& !Thread.currentThread().isInterrupted()) {
							Log.e(TAG, "Bigger than timeout:" +LGCoreConstants.LGCORE_CONNECTION_TIMEOUT +"! Do force login.");
							break;
						}
					}

					try {
						// An interrupt during the sleep lands in the catch, which clears the
						// interrupted flag, so it must return there rather than continue.
						Thread.sleep(1);
					} catch(InterruptedException e) {
						Log.e(TAG, "interrupted thread.");
						Log.e(TAG, "skip login. lanCheckResult:" +lanCheckResult +", litmusCheckResult:" +litmusCheckResult);
						return;
					}
				}

				// login
				long diff = System.currentTimeMillis() - startTime;
				Log.i(TAG, "==============[do login("+lgLoginType +")]==============:" +diff);

				// UNKNOWN calls the plain login(); any other type calls login(boolean), true only
				// for LINE, unless a lead line result was received.
				if (lgLoginType == LGLoginType.UNKNOWN.getCode()) {
					Log.d(TAG,  ">>>login!");
					lgLogin.login();
				}
				else {
					if (isLeadLineLogin == false) {
						Log.d(TAG,  ">>>loginWithoutView!");
						lgLogin.login(lgLoginType == LGLoginType.LINE.getCode());
					}
					else {
						Log.d(TAG,  ">>>isLeadLineLogin:" +isLeadLineLogin +", loginType:" +lgLoginType);
						lgLogin.leadLineLogin();
					}
				}
			}
			catch(Exception e) {
				// Exceptions from the login calls are logged and swallowed; the thread ends and
				// nothing retries.
				Log.e(TAG, "error!!", e);
			}
		}
	}

	private LGCoreLoginStateManager() {}

	/**
	 * 싱글톤 생성. 이미 있으면 이전 스레드를 정리하고 재사용한다.
	 */
	public static LGCoreLoginStateManager createInstance() {
		// disposeT runs inside this lock; Java monitors are reentrant, so its getInstance() calls
		// take sInstanceLock again without blocking.
		synchronized (sInstanceLock) {
			if (sInstance == null) {
				Log.d(TAG, "create new instance.");
				sInstance = new LGCoreLoginStateManager();

				return sInstance;
			}
			Log.i(TAG, "re-use the previous instance." +"(dispose previous instance)");
			disposeT();
			return sInstance;
		}
	}

	public static LGCoreLoginStateManager getInstance() {
		synchronized (sInstanceLock) {
			return sInstance;
		}
	}

	/**
	 * Only interrupts the thread; sInstance and thread stay set, so start can be called again on
	 * the same instance.
	 */
	public static void disposeT() {
		if (sInstance == null) {
			Log.i(TAG, "dispose is called. (Instance is null.)");
		}
		else {
			if (getInstance().thread != null) {
				Log.i(TAG, "dispose is called(thread).");
				getInstance().thread.interrupt();
			}
		}
	}

	/**
	 * login trigger
	 */
	public void start(LGLogin lgLogin, LGLoginType lgLoginType) {
		// Clears results stored before this call, so the new thread does not act on them.
		lanResultStatus = LGCoreStatus.UNKNOWN.getCode();
		litmusResultStatus = LGCoreStatus.UNKNOWN.getCode();
		isSendAnyMessageToCore = false;
		isLeadLineLogin = false;

		// Replaces the field without interrupting an earlier thread; createInstance or disposeT
		// stops that one.
		thread = new BackgroundThread(lgLoginType, lgLogin);
		thread.start();
	}

	/**
	 * check lan status
	 */
	protected static int updateLanResult() {
		synchronized (sInstanceLock) {
			return lanResultStatus;
		}
	}

	/**
	 * check litmus status
	 */
	protected static int updateLitmusResult() {
		synchronized (sInstanceLock) {
			return litmusResultStatus;
		}
	}

	/**
	 * set status
	 */
	public static void setState(int type, int command, int status, JSONObject errJson) {
		// errJson must be non-null: toString() runs before any check, so null throws
		// NullPointerException.
		Log.i(TAG, "type:" +type +", command:" +command +", status:" +status +", errJson:" +errJson.toString());
		synchronized (sInstanceLock) {
			if (command != LGCoreCommand.CMD_LOGIN.getCode()
					&& command != LGCoreCommand.CMD_LEAD_LINE_LOGIN.getCode()) {
				return;
			}
			Log.i(TAG, "====== isSendAnyMessageToCore:" +isSendAnyMessageToCore);
			if (command == LGCoreCommand.CMD_LEAD_LINE_LOGIN.getCode()) {
				Log.i(TAG, "======[CALLED BY LEAD_LINE_LOGIN] isLeadLineLogin:" +isLeadLineLogin);
				isLeadLineLogin = true;
			}

			// 한번 에러 확정 난 상태에서는 더 이상 처리하지 않는다.
			if (isSendAnyMessageToCore == false) {
				// litmus 스레드에서 콜백 받는 경우
				if (type == 0) {
					litmusResultStatus = status;
					Log.i(TAG, "====== litmusResultStatus:" +litmusResultStatus);

					// 특정 litmus 에러 값은 즉시 로그인 실패로 확정한다.
					if (status == LGCoreStatus.STAT_DETECT_CHEATING.getCode()
							|| status == LGCoreStatus.STAT_USER_DISAGREE_GETTING_LOG.getCode()
							|| status == LGCoreStatus.STAT_LITMUS_INIT_FAIL.getCode()
							|| status == LGCoreStatus.STAT_DETECT_APP_MODIFICATION.getCode()
							|| status == LGCoreStatus.STAT_DETECT_BLUESTACKS.getCode()) {
	                    // These five litmus results end the attempt: the flag blocks later results
	                    // and disposeT interrupts the waiting thread.
	                    Log.e(TAG, "litmusResultStatus:" +status);
	                    Log.e(TAG, "Don't proceed login(litmus)! and ignore lan error.");
	                    isSendAnyMessageToCore = true;

	                    disposeT();
					}
				}
				// lan 스레드에서 콜백 받는 경우
				else if (type == 1) {
					lanResultStatus = status;
					Log.i(TAG, "====== lanResultStatus:" +lanResultStatus);

					// 강제업데이트, 점검, 메타 변경, 미지원 앱 ID는 즉시 로그인 실패로 확정한다.
					if (status == LGCoreStatus.STAT_FORCE_UPDATE.getCode()) {
						// The four lan checks test one status, so at most one matches; each ends
						// the attempt the same way.
						Log.e(TAG, "lanResultStatus:" +status);
						Log.e(TAG, "Don't proceed login(lan)! and ignore litmus error.");
						isSendAnyMessageToCore = true;
						Log.e(TAG, "Don't proceed login! STAT_MAINTENANCE/STAT_FORCE_UPDATE:" +status);
						disposeT();
					}
					if (status == LGCoreStatus.STAT_MAINTENANCE.getCode()) {
						Log.e(TAG, "lanResultStatus:" +status);
						Log.e(TAG, "Don't proceed login(lan)! and ignore litmus error.");
						isSendAnyMessageToCore = true;
						Log.e(TAG, "Don't proceed login! STAT_MAINTENANCE/STAT_FORCE_UPDATE:" +status);
						disposeT();
					}
					if (status == LGCoreStatus.STAT_REFRESH_APP_INFO.getCode()) {
						Log.e(TAG, "lanResultStatus:" +status);
						Log.e(TAG, "Don't proceed login(lan)! and ignore litmus error.");
						isSendAnyMessageToCore = true;
						Log.e(TAG, "Don't proceed login! STAT_REFRESH_APP_INFO:" +status);
						disposeT();
					}
					if (status == LGCoreStatus.STAT_UNSUPPORTED_LAN_APP_ID.getCode()) {
						Log.e(TAG, "lanResultStatus:" +status);
						Log.e(TAG, "Don't proceed login(lan)! and ignore litmus error.");
						isSendAnyMessageToCore = true;
						disposeT();
					}

					// system error의 경우 error code를 별도 처리한다.
					if (status != LGCoreStatus.STAT_SUCCESS.getCode()) {
						// For any non-success lan status, a code in errJson of 131169 or 131168
						// replaces the stored status with that LAN error, which the thread ignores
						// when litmus is clean; a missing or non-integer "code" raises
						// JSONException and leaves the status as set.
						try {
							if (LGCoreConstants.ErrorCode.LGCORE_ERROR_LAN_NETWORK_ERROR == errJson.getInt("code")) {
								Log.e(TAG, "tracking lan network error.");
								lanResultStatus = LGCoreConstants.ErrorCode.LGCORE_ERROR_LAN_NETWORK_ERROR;
							}
							else if (LGCoreConstants.ErrorCode.LGCORE_ERROR_LAN == errJson.getInt("code")) {
								Log.e(TAG, "tracking lan internal error.");
								lanResultStatus = LGCoreConstants.ErrorCode.LGCORE_ERROR_LAN;
							}
							else {
								Log.i(TAG, "lan error. check:" +errJson.getInt("code"));
							}
						} catch (JSONException e) {
							Log.e(TAG, "skip json parse error.");
						}
					}
				}
			}
			else {
				// Reached for every login result after a blocking one until start clears the flag.
				Log.i(TAG, "already send a error message to LGCore. Don't send any message at all.");
			}
		}
	}
}
