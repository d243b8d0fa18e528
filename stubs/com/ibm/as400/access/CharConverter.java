// Stand-in for the host access library's character converter. It hands the conversions on to
// the JDK's own charsets (Cp037, Cp273, Cp420, Cp424, Cp935, ...), and does the Bidi reordering
// of the visual CCSIDs with java.text.Bidi. The real library is not used here.
package com.ibm.as400.access;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.text.Bidi;

public class CharConverter
{
	private final int ccsid;
	private final String encoding;

	/**
	 * @throws UnsupportedEncodingException when this JVM has no charset for the CCSID
	 */
	public CharConverter(int ccsid, AS400 system) throws UnsupportedEncodingException
	{
		this.ccsid = ccsid;
		this.encoding = encodingOf(ccsid);
	}

	private static String encodingOf(int ccsid) throws UnsupportedEncodingException
	{
		// the logical Bidi CCSIDs 62211 and 62224 use the code pages of 424 and 420
		String encoding = ccsid == 1208 ? "UTF-8" : ccsid == 1200 || ccsid == 13488 ? "UTF-16BE"
			: String.format("Cp%03d", ccsid == 62211 ? 424 : ccsid == 62224 ? 420 : ccsid);
		if (!Charset.isSupported(encoding))
		{
			throw new UnsupportedEncodingException("CCSID " + ccsid);
		}
		return encoding;
	}

	public String byteArrayToString(byte[] source, int offset, int length)
	{
		try
		{
			return new String(source, offset, length, encoding);
		}
		catch (UnsupportedEncodingException e)
		{
			throw new IllegalStateException(e.getMessage());
		}
	}

	/**
	 * Visual host text comes back in logical order, unless the string type is -1.
	 */
	public String byteArrayToString(byte[] source, int offset, int length, BidiConversionProperties properties)
	{
		String text = byteArrayToString(source, offset, length);
		return reorders(properties) ? reorder(text) : text;
	}

	public byte[] stringToByteArray(String source)
	{
		try
		{
			return source.getBytes(encoding);
		}
		catch (UnsupportedEncodingException e)
		{
			throw new IllegalStateException(e.getMessage());
		}
	}

	/**
	 * Logical text goes to the visual host in visual order, unless the string type is -1.
	 * Directional marks are dropped when asked. For visual Arabic, each lam followed by an alef
	 * becomes the one lam-alef ligature, and a blank is put in front of the bytes for each.
	 */
	public byte[] stringToByteArray(String source, BidiConversionProperties properties)
	{
		if (properties.isRemoveMarks())
		{
			source = source.replace("\u200E", "").replace("\u200F", "");
		}
		if (!reorders(properties))
		{
			return stringToByteArray(source);
		}
		StringBuffer blanks = new StringBuffer();
		if (ccsid == 420)
		{
			StringBuffer joined = new StringBuffer();
			for (int i = 0; i < source.length(); i++)
			{
				int alef = i + 1 < source.length() ? "\u0622\u0623\u0625\u0627".indexOf(source.charAt(i + 1)) : -1;
				if (source.charAt(i) == '\u0644' && alef >= 0)
				{
					joined.append("\uFEF5\uFEF7\uFEF9\uFEFB".charAt(alef));
					blanks.append(' ');
					i++;
				}
				else
				{
					joined.append(source.charAt(i));
				}
			}
			source = joined.toString();
		}
		return stringToByteArray(blanks + reorder(source));
	}

	private boolean reorders(BidiConversionProperties properties)
	{
		return AS400BidiTransform.isVisual(ccsid) && properties.getBidiStringType() != -1;
	}

	/**
	 * Swaps between logical and visual order: the right-to-left runs are reversed and the runs
	 * laid out in display order.
	 */
	private static String reorder(String text)
	{
		Bidi bidi = new Bidi(text, Bidi.DIRECTION_DEFAULT_LEFT_TO_RIGHT);
		int count = bidi.getRunCount();
		byte[] levels = new byte[count];
		Object[] runs = new Object[count];
		for (int i = 0; i < count; i++)
		{
			levels[i] = (byte) bidi.getRunLevel(i);
			StringBuffer run = new StringBuffer(text.substring(bidi.getRunStart(i), bidi.getRunLimit(i)));
			runs[i] = (levels[i] % 2 == 1) ? run.reverse() : run;
		}
		Bidi.reorderVisually(levels, 0, runs, 0, count);
		StringBuffer result = new StringBuffer();
		for (int i = 0; i < count; i++)
		{
			result.append(runs[i]);
		}
		return result.toString();
	}

	public static String byteArrayToString(int ccsid, AS400 system, byte[] source) throws UnsupportedEncodingException
	{
		return new CharConverter(ccsid, system).byteArrayToString(source, 0, source.length);
	}

	public static byte[] stringToByteArray(int ccsid, AS400 system, String source) throws UnsupportedEncodingException
	{
		return new CharConverter(ccsid, system).stringToByteArray(source);
	}
}
