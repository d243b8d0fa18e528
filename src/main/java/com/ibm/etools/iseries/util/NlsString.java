package com.ibm.etools.iseries.util;

import com.ibm.as400.access.AS400BidiTransform;

/**
 * Static helpers that measure, pad and cut strings by EBCDIC byte length instead of character
 * count.
 */
public class NlsString
{
	public static final String copyright = "(c) Copyright Example Corporation 2005, 2009."; //$NON-NLS-1$

	/**
	 * This will return how many bytes the given string would require.
	 *
	 * @see StringNL#getByteLength()
	 *
	 * @param strText The String of text.
	 * @param ccsid The ccsid to convert to.
	 */
	public static int getEbcdicLength(String strText, int ccsid)
	{
		StringNL stringNL = new StringNL(strText, ccsid);
		return stringNL.getByteLength();
	}

	/**
	 * This will return how many bytes the given string would require.
	 *
	 * @see StringNL#getByteLength()
	 *
	 * @param strText The String of text.
	 * @param ccsid The ccsid to convert to.
	 * @param isPureDbcs <code>true</code> if the text is known to contain only
	 *   DBCS characters; <code>false</code> otherwise
	 */
	public static int getEbcdicLength(String strText, int ccsid, boolean isPureDbcs)
	{
		// Null and empty text skip the DBCS check. Only the first character decides whether a
		// single-byte CCSID is replaced; a double-byte CCSID is kept.
		if ((strText != null) && (strText.length() != 0))
		{
			if (!DBCSUtil.isDBCS(ccsid) && DBCSUtil.isDBCS(strText.charAt(0), ccsid))
			{
				// If the first character is DBCS, measure with CCSID 935 instead of the single-byte one
				ccsid = 935;
			}
		}

		StringNL stringNL = new StringNL(strText, ccsid, false, isPureDbcs);
		return stringNL.getByteLength();
	}

	/**
	 * This will return how many bytes the given string would require when expanded,
	 * if it had its shifts embedded into its byte array.
	 *
	 * @see #getEbcdicLength(String, int)
	 *
	 * @param strText The String of text.
	 * @param ccsid The ccsid to convert to.
	 */
	public static int getEbcdicLengthWithEmbeddedShifts(String strText, int ccsid)
	{
		// Starts at one byte per character, so strText must not be null.
		int length = strText.length();

		// Double byte characters take up one extra byte
		if (DBCSUtil.isDBCS(ccsid))
		{
			for (int i = 0; i < strText.length(); i++)
			{
				// Each DBCS character adds one byte: 3 characters with 2 DBCS give 5.
				if (DBCSUtil.isDBCS(strText.charAt(i), ccsid))
				{
					// Add one
					length ++;
				}
			}
		}

		// Bidi: directional marks and lam-alef pairs take one byte less
		if (AS400BidiTransform.isBidiCcsid(ccsid))
		{
			for (int i = 0; i < strText.length(); i++)
			{
				char current = strText.charAt(i);

				// LRM, RLM, and a LAM followed by an ALEF each remove one byte. The i < length - 1
				// test keeps charAt(i+1) in bounds.
				if (current == '\u200E' || // LRM
						  current == '\u200F' || // RLM
						  (NlsUtil.isLAM(current) && i < (strText.length() - 1) && NlsUtil.isALEF(strText.charAt(i+1))))
				{
					// Subtract one
					length--;
				}
			}
		}

		return length;
	}

	/**
	 * Pads a string with the character <em>padding</em> so that the byte length is
	 * <em>targetLength</em>.
	 *
	 * @param strText String text.
	 * @param targetLength the new length
	 * @param padding the character to pad with
	 */
	public static String pad(String strText, int targetLength, char padding, int ccsid)
	{
		int currentLength = getEbcdicLength(strText, ccsid);

		// One padding character is appended per missing byte: 6 bytes with a target of 10 appends
		// 4. Text already at or over the target is returned unchanged, not cut.
		if (currentLength < targetLength)
		{
			StringBuffer buf = new StringBuffer(strText);

			for (int i = currentLength; i < targetLength; i++)
			{
				buf.append(padding);
			}

			return buf.toString();
		}

		return strText;
	}

	/**
	 * Truncates a string so that the byte length is <em>targetLength</em>.
	 *
	 * @param strText String text.
	 * @param targetLength the new length
	 */
	public static String truncate(String strText, int targetLength, int ccsid, boolean isPureDbcs)
	{
		// Use EbcdicStringIterator to convert the string to EBCDIC and then
		// back to unicode, without embedded shifts
		IEbcdicStringIterator buf = new EbcdicStringIterator(strText, ccsid, isPureDbcs, false);
		// Only the first chunk is used. When the text is longer than targetLength, the iterator
		// may pad that chunk to targetLength.
		return buf.getNextEbcdicBytes(targetLength).getText();
	}

	/**
	 * Returns a substring of the specified string with the specified start and end
	 *   indices.  The start and end indices are byte indices rather than character
	 *   indices.
	 * @param string the input string
	 * @param start the start byte index
	 * @param end the end byte index
	 * @param ccsid the ccsid of the input string
	 * @return a string containing the substring
	 */
	public static String substring(String string, int start, int end, int ccsid)
	{
		StringNL stringNL = new StringNL(string, ccsid);
		// start and end count EBCDIC bytes, not characters.
		return stringNL.substring(start, end).toString();
	}
}
