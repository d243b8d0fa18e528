package com.ibm.etools.iseries.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.ibm.as400.access.AS400;

import java.io.UnsupportedEncodingException;

import org.junit.Test;

public class CodepageConverterTest
{
	private static final String SHALOM = "\u05e9\u05dc\u05d5\u05dd";
	/**
	 * Same four code points as SHALOM, in reverse order.
	 */
	private static final String SHALOM_VISUAL = "\u05dd\u05d5\u05dc\u05e9";
	private static final String SALAM = "\u0633\u0644\u0627\u0645";

	/**
	 * JUnit builds a new instance for each test, so this system is created before any test sets
	 * as400.ccsid.
	 */
	private final AS400 system = new AS400();

	private static byte[] bytes(int... values)
	{
		// Each int is cast to byte, keeping its low eight bits, so values above 0x7F need no casts
		// at the call site.
		byte[] result = new byte[values.length];
		for (int i = 0; i < values.length; i++)
		{
			result[i] = (byte) values[i];
		}
		return result;
	}

	@Test
	public void convertsTextToHostBytesAndBack() throws Exception
	{
		ISeriesCodepageConverter converter = new ISeriesCodepageConverter(system);
		byte[] hello = converter.convClientStringToHostBytes(37, "HELLO");
		assertArrayEquals(bytes(0xC8, 0xC5, 0xD3, 0xD3, 0xD6), hello);
		assertEquals("HELLO", converter.convHostBytesToClientString(37, hello));

		// The two UTF-8 bytes of the umlaut become one host byte in CCSID 37.
		byte[] umlaut = converter.convClientBytesToHostBytesUTF8(37, "\u00c4".getBytes("UTF-8"));
		assertArrayEquals(bytes(0x63), umlaut);
		assertEquals("\u00c4", new String(converter.convHostBytesToClientBytesUTF8(37, umlaut), "UTF-8"));

		// In mixed CCSID 935 the double-byte character sits between shift-out and shift-in: 1 + 1
		// + 2 + 1 = 5 bytes.
		byte[] mixed = converter.convClientStringToHostBytes(935, "A\u4e2d");
		assertArrayEquals(bytes(0xC1, 0x0E, 0x5B, 0xCF, 0x0F), mixed);
		assertEquals("A\u4e2d", converter.convHostBytesToClientString(935, mixed));

		byte[] raw = bytes(1, 2, 3);
		// For CCSID 65535 the same array instance comes back unchanged, in both directions.
		assertSame(raw, converter.convHostBytesToClientBytes(65535, raw));
		assertSame(raw, converter.convClientBytesToHostBytes(65535, raw));

		// Offset 1 and length 3 of the HELLO bytes give ELL.
		assertEquals("ELL", new ISeriesCodepageConverter(37, system).convHostBytesToClientString(hello, 1, 3));
		try
		{
			new ISeriesCodepageConverter(99999, system);
			fail("no converter for CCSID 99999");
		}
		catch (UnsupportedEncodingException expected)
		{
		}
	}

	@Test
	public void convertsHostTextAtAnOffset()
	{
		assertEquals("ELL", ISeriesCodepageConverter.convertHostBytesToClientString(
			bytes(0xC8, 0xC5, 0xD3, 0xD3, 0xD6), 1, 3, system));
	}

	@Test
	public void translatesNamesForTheHostCcsid() throws Exception
	{
		// The property is read when an AS400 is constructed, so a new one is made inside the try;
		// the finally restores the default for the other tests.
		System.setProperty("as400.ccsid", "273");
		try
		{
			ISeriesCodepageConverter converter = new ISeriesCodepageConverter(new AS400());
			assertEquals("@ABC", converter.xlateNameToHostEquiv("\u00a7ABC"));
			assertEquals("\u00a7ABC", converter.xlateNameToVisualEquiv("@ABC"));
			assertEquals("QGPL", converter.xlateNameToVisualEquiv("QGPL"));
		}
		finally
		{
			System.clearProperty("as400.ccsid");
		}
	}

	@Test
	public void namesTheEncodingOfACcsid() throws Exception
	{
		assertEquals("HELLO", new String(bytes(0xC8, 0xC5, 0xD3, 0xD3, 0xD6), ISeriesCodepageConverter.getEncoding(37)));
		assertEquals(SHALOM, new String(bytes(0x69, 0x54, 0x46, 0x55), ISeriesCodepageConverter.getEncoding(62211)));
		try
		{
			ISeriesCodepageConverter.getEncoding(99999);
			fail("no encoding for CCSID 99999");
		}
		catch (UnsupportedEncodingException expected)
		{
		}
	}

	@Test
	public void turnsContiguousShiftsIntoSpaces()
	{
		// Adjacent shift pairs, in either order, become two blanks (0x40); shifts with data
		// between them stay as they are.
		assertArrayEquals(bytes(0x40, 0x40, 0xC1, 0x40, 0x40),
			ISeriesCodepageConverter.convertContiguousShiftInShiftOutToSpaces(bytes(0x0F, 0x0E, 0xC1, 0x0E, 0x0F)));
		assertArrayEquals(bytes(0x0E, 0xC1, 0x0F),
			ISeriesCodepageConverter.convertContiguousShiftInShiftOutToSpaces(bytes(0x0E, 0xC1, 0x0F)));
	}

	@Test
	public void convertsBidiText() throws Exception
	{
		byte[] visualHost = bytes(0x55, 0x46, 0x54, 0x69);
		// The same visual host bytes come back in logical order by default, and stay in visual
		// order when the second constructor argument is true.
		assertEquals(SHALOM, new ISeriesCodepageConverter(system).convHostBytesToClientString(424, visualHost));
		assertEquals(SHALOM_VISUAL, new ISeriesCodepageConverter(system, true).convHostBytesToClientString(424, visualHost));

		ISeriesCodepageConverter hebrew = new ISeriesCodepageConverter(424, system);
		assertArrayEquals(visualHost, hebrew.convClientStringToHostBytes(424, SHALOM));
		// directional marks give no host bytes
		assertArrayEquals(visualHost, hebrew.convClientStringToHostBytes(424, "\u200f" + SHALOM));

		byte[] logicalHost = bytes(0x69, 0x54, 0x46, 0x55);
		// With that flag set, logical 62211 bytes also come back in visual order.
		assertEquals(SHALOM_VISUAL, new ISeriesCodepageConverter(system, true).convHostBytesToClientString(62211, logicalHost));

		ISeriesCodepageConverter arabic = new ISeriesCodepageConverter(420, system);
		byte[] salam = arabic.convClientStringToHostBytes(420, SALAM);
		// the lam-alef is one byte, and the blank in front of it is trimmed
		assertEquals(3, salam.length);
		assertEquals(SALAM, arabic.convHostBytesToClientString(420, salam));
	}

	@Test
	public void sharesOneSystem()
	{
		AS400 shared = AS400Factory.getInstance().getAS400();
		assertSame(shared, AS400Factory.getInstance().getAS400());
		assertEquals(37, shared.getCcsid());
	}
}
