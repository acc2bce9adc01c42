/*
 * Runs the login flow by hand from the command line. It prints library versions, two apiPath
 * lookups (one per direction) and the locale codes, then starts LGCoreLoginStateManager with a
 * login whose three methods each print their name and release a one-count latch. Each further
 * argument is fed in order through the static setState. The main thread then waits on the latch,
 * and prints MergeData.empty_instance last.
 */
package com.linecorp.lgcore.example;

import com.linecorp.game.authadapter.android.constant.AuthAdapterConstants;
import com.linecorp.lgcore.LGCoreConstants;
import com.linecorp.lgcore.LGCoreLoginStateManager;
import com.linecorp.lgcore.enums.LGCoreCommand;
import com.linecorp.lgcore.enums.LGCoreStatus;
import com.linecorp.lgcore.enums.LGLoginType;
import com.linecorp.lgcore.login.LGLogin;
import com.linecorp.lgcore.model.MergeData;

import org.json.JSONObject;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Plays the caller's part: the first argument names the LGLoginType, and each further argument,
 * lan=STATUS or litmus=STATUS, is delivered in order as the lan and litmus checks would.
 */
public class Example {
	public static void main(String[] args) throws InterruptedException {
		if (args.length == 0) {
			// With no arguments, uses a LINE login that receives a lan success and then a clean
			// litmus result.
			args = new String[] {"LINE", "lan=STAT_SUCCESS", "litmus=STAT_NOT_DETECT_CHEATING"};
		}
		System.out.println("AuthAdapter version: " + AuthAdapterConstants.getVersion());
		System.out.println("LGCore version: " + LGCoreConstants.getVersion());
		System.out.println("apiPath merge: " + AuthAdapterConstants.apiPath.get("merge"));
		// inverse() looks a path up to its name, the reverse of the get above.
		System.out.println("apiPath /Chgw/v1/profile: " + AuthAdapterConstants.apiPath.inverse().get("/Chgw/v1/profile"));
		System.out.println("countryCode: " + LGCoreConstants.countryCode + ", languageCode: " + LGCoreConstants.languageCode);

		// Any one of the three login methods counts it down, so the first login call releases
		// main.
		CountDownLatch done = new CountDownLatch(1);
		LGLogin login = new LGLogin() {
			@Override
			public void login() {
				System.out.println("login() called");
				done.countDown();
			}

			@Override
			public void login(boolean isLineLogin) {
				System.out.println("login(" + isLineLogin + ") called");
				done.countDown();
			}

			@Override
			public void leadLineLogin() {
				System.out.println("leadLineLogin() called");
				done.countDown();
			}
		};
		LGCoreLoginStateManager.createInstance().start(login, LGLoginType.valueOf(args[0]));
		for (int i = 1; i < args.length; i++) {
			// An argument without "=" leaves one element here, so result[1] below throws
			// ArrayIndexOutOfBoundsException.
			String[] result = args[i].split("=");
			// Only the prefix litmus gives type 0; lan and any other prefix give 1.
			int type = result[0].equals("litmus") ? 0 : 1;
			LGCoreLoginStateManager.setState(type, LGCoreCommand.CMD_LOGIN.getCode(),
					LGCoreStatus.valueOf(result[1]).getCode(), new JSONObject());
		}
		// The wait runs one second past the manager's own timeout, so a login the manager makes
		// when that timeout runs out still releases the latch.
		if (!done.await(LGCoreConstants.LGCORE_CONNECTION_TIMEOUT + 1000, TimeUnit.MILLISECONDS)) {
			System.out.println("no login ran");
		}

		System.out.println("MergeData.empty_instance: " + MergeData.empty_instance);
	}
}
