/*
 * Pins getVersion to a fixed string, and checks that countryCode and languageCode equal the
 * country and language of the JVM's default Locale as the test runs.
 */
package com.linecorp.lgcore;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Locale;

import org.junit.jupiter.api.Test;

class LGCoreConstantsTest {
	@Test
	void version() {
		assertEquals("0.5.0.148", LGCoreConstants.getVersion());
	}

	@Test
	void localeCodesComeFromDefaultLocale() {
		assertEquals(Locale.getDefault().getCountry(), LGCoreConstants.countryCode);
		assertEquals(Locale.getDefault().getLanguage(), LGCoreConstants.languageCode);
	}
}
