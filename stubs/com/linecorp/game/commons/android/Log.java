// Stand-in for the Log class of the maker's commons library, which cannot be had: prints one line
// a call to standard output, such as "I/TAG: message".
package com.linecorp.game.commons.android;

public class Log {
	public static void d(String tag, String msg) {
		print("D", tag, msg);
	}

	public static void i(String tag, String msg) {
		print("I", tag, msg);
	}

	public static void e(String tag, String msg) {
		print("E", tag, msg);
	}

	public static void e(String tag, String msg, Throwable tr) {
		print("E", tag, msg);
		tr.printStackTrace(System.out);
	}

	private static void print(String level, String tag, String msg) {
		System.out.println(level + "/" + tag + ": " + msg);
	}
}
