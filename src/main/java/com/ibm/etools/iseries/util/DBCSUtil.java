package com.ibm.etools.iseries.util;

/**
 * Tells which CCSIDs hold double-byte characters and which characters take two bytes on the
 * host.
 */
public class DBCSUtil
{
	private DBCSUtil()
	{
	}

	/**
	 * Returns true if the CCSID has double-byte characters: the mixed single/double-byte CCSIDs
	 * and the pure double-byte ones.
	 *
	 * @param ccsid the host CCSID
	 */
	public static boolean isDBCS(int ccsid)
	{
		switch (ccsid)
		{
			// mixed single/double-byte
			case 930: case 933: case 935: case 937: case 939: case 1364: case 1371:
			case 1388: case 1390: case 1399: case 5026: case 5035:
			// pure double-byte
			case 300: case 834: case 835: case 837: case 4396: case 16684:
				return true;
			default:
				return false;
		}
	}

	/**
	 * Returns true if the character takes two bytes on the host: Chinese, Japanese and Korean
	 * characters (ideographs, kana, Hangul, their symbols) and the full-width forms. Half-width
	 * katakana and Hangul stay single-byte. The character alone decides, so that text can be
	 * measured for a double-byte CCSID even when a single-byte CCSID is given.
	 *
	 * @param c the character
	 * @param ccsid the host CCSID
	 */
	public static boolean isDBCS(char c, int ccsid)
	{
		return (c >= '\u1100' && c <= '\u11FF')	// Hangul jamo
			|| (c >= '\u2E80' && c <= '\u9FFF')	// CJK radicals, symbols, kana, Bopomofo, Hangul jamo, ideographs
			|| (c >= '\uAC00' && c <= '\uD7AF')	// Hangul syllables
			|| (c >= '\uF900' && c <= '\uFAFF')	// CJK compatibility ideographs
			|| (c >= '\uFE30' && c <= '\uFE4F')	// CJK compatibility forms
			|| (c >= '\uFF01' && c <= '\uFF60')	// full-width ASCII forms
			|| (c >= '\uFFE0' && c <= '\uFFE6');	// full-width signs
	}
}
