/*
 * Checks EncUtil's base-62 conversion against fixed values and round trips. For example, 72 = 1 ×
 * 62 + 10, and digit 10 is written "A", giving "1A". The loop covers zero, the 61/62 digit
 * boundary, 3844 = 62², and large longs.
 */
package game;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Base 62 words and numbers (EncUtil). */
public class EncUtilTest {

	@Test
	public void base62WordsAndNumbersRoundTrip() {
		assertEquals("1A", EncUtil.getWordsFromNumber(72));
		assertEquals(72, EncUtil.getNumberFromWords("1A"));
		assertEquals("z", EncUtil.getWordsFromNumber(61));
		assertEquals("10", EncUtil.getWordsFromNumber(62));
		assertEquals("0", EncUtil.getWordsFromNumber(0));
		for (long n : new long[] { 0, 61, 62, 3844, 9999999, 999999999L, Long.MAX_VALUE / 3 })
			assertEquals(n, EncUtil.getNumberFromWords(EncUtil.getWordsFromNumber(n)));
	}
}
