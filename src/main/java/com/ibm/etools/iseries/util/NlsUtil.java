package com.ibm.etools.iseries.util;

/**
 * National language helpers: locale-independent upper-casing and the Arabic lam-alef handling
 * that Bidi conversions need.
 */
public class NlsUtil
{
	/**
	 * Host bytes of the visual Arabic code page (CCSID 420): the lam, and each lam-alef ligature
	 * byte followed by the alef byte it stands for.
	 */
	private static final byte LAM_BYTE = (byte) 0xB1;
	private static final byte[][] LAM_ALEF_BYTES =
	{
		{ (byte) 0xB8, 0x56 }, { (byte) 0xB9, 0x56 },	// lam-alef
		{ (byte) 0xB2, 0x47 }, { (byte) 0xB3, 0x47 },	// lam-alef with madda
		{ (byte) 0xB4, 0x49 }, { (byte) 0xB5, 0x49 }	// lam-alef with hamza above
	};

	private NlsUtil()
	{
	}

	/**
	 * Upper-cases the text character by character, so the result is the same whatever the
	 * default locale and keeps the length of the text.
	 */
	public static String toUpperCase(String text)
	{
		char[] chars = text.toCharArray();
		for (int i = 0; i < chars.length; i++)
		{
			chars[i] = Character.toUpperCase(chars[i]);
		}
		return new String(chars);
	}

	/**
	 * Returns true for the Arabic letter lam.
	 */
	public static boolean isLAM(char c)
	{
		return c == '\u0644';
	}

	/**
	 * Returns true for the Arabic alefs that join a preceding lam into a lam-alef.
	 */
	public static boolean isALEF(char c)
	{
		return c == '\u0622' || c == '\u0623' || c == '\u0625' || c == '\u0627';
	}

	/**
	 * Counts the lams followed by an alef in Arabic text; other CCSIDs have none.
	 */
	public static int countLamAlefs(String text, int ccsid)
	{
		int count = 0;
		if (isArabic(ccsid))
		{
			for (int i = 0; i < text.length() - 1; i++)
			{
				if (isLAM(text.charAt(i)) && isALEF(text.charAt(i + 1)))
				{
					count++;
				}
			}
		}
		return count;
	}

	/**
	 * Host bytes of the visual Arabic CCSID hold each lam-alef as one ligature byte. This splits
	 * every ligature back into its alef and lam bytes (in visual order), so the converted text
	 * holds the two letters it was written from. Bytes of any other CCSID are returned as given.
	 */
	public static byte[] massageLamAlefs(byte[] hostBytes, int ccsid)
	{
		if (ccsid != 420)
		{
			return hostBytes;
		}
		byte[] result = new byte[hostBytes.length * 2];
		int length = 0;
		for (int i = 0; i < hostBytes.length; i++)
		{
			byte alef = alefOfLigature(hostBytes[i]);
			if (alef != 0)
			{
				result[length++] = alef;
				result[length++] = LAM_BYTE;
			}
			else
			{
				result[length++] = hostBytes[i];
			}
		}
		byte[] massaged = new byte[length];
		System.arraycopy(result, 0, massaged, 0, length);
		return massaged;
	}

	private static byte alefOfLigature(byte b)
	{
		for (int i = 0; i < LAM_ALEF_BYTES.length; i++)
		{
			if (LAM_ALEF_BYTES[i][0] == b)
			{
				return LAM_ALEF_BYTES[i][1];
			}
		}
		return 0;
	}

	private static boolean isArabic(int ccsid)
	{
		return ccsid == 420 || ccsid == 62224;
	}
}
