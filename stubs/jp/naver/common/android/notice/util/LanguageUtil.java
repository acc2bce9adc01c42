// Stand-in for LanguageUtil of the maker's notice library, which cannot be had: reads the JVM's
// default Locale.
package jp.naver.common.android.notice.util;

import java.util.Locale;

public class LanguageUtil {
	public static String getCountryCode() {
		return Locale.getDefault().getCountry();
	}

	public static String getLanguageCode() {
		return Locale.getDefault().getLanguage();
	}
}
