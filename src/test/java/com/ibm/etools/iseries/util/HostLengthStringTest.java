/*
 * Tests measuring, padding, cutting and splitting text by its length in host bytes, mostly in
 * mixed CCSID 935. There each double-byte character costs two bytes and each double-byte run adds
 * a shift-out and a shift-in; pure DBCS text has no shifts. The pieces helper shows a run of
 * iterator pieces as bracketed text, and truncated shows a StringNL cut together with its byte
 * length and repair state.
 */
package com.ibm.etools.iseries.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Strings measured and cut by host byte length. In the expected pieces '<' stands for the SO
 * character '\u001e' and '>' for the SI character '\u001f'; " F" and " L" mark a piece whose
 * first or last character is split.
 */
public class HostLengthStringTest
{
	/**
	 * Asks for one piece per length, in order; the iterator keeps its place, so a later call
	 * carries on where this one stopped.
	 */
	private static String pieces(IEbcdicStringIterator iterator, int... lengths)
	{
		StringBuffer buf = new StringBuffer();
		for (int length : lengths)
		{
			IEbcdicString piece = iterator.getNextEbcdicBytes(length);
			buf.append('[').append(piece.getText().replace('\u001e', '<').replace('\u001f', '>'));
			buf.append(piece.isFirstCharacterSplit() ? " F" : "").append(piece.isLastCharacterSplit() ? " L" : "").append("] ");
		}
		return buf.toString();
	}

	private static String wrapped(String text, boolean isPureDbcs, int... lengths)
	{
		return pieces(new WrappedEbcdicStringIterator(text, 935, isPureDbcs), lengths);
	}

	/** The pieces, then the length left. */
	private static String wrappedLeft(String text, boolean isPureDbcs, int... lengths)
	{
		IEbcdicStringIterator iterator = new WrappedEbcdicStringIterator(text, 935, isPureDbcs);
		return pieces(iterator, lengths) + iterator.getRemainingLength();
	}

	private static String truncated(String text, boolean isPureDbcs, int n)
	{
		StringNL string = new StringNL(text, 935, false, isPureDbcs);
		StringNL.DbcsRepairEndingState state = string.new DbcsRepairEndingState();
		// truncate fills the inner state object bound to this string; the truncated character is
		// printed only for states 2 and above.
		StringNL result = string.truncate(n, state);
		return result + " " + result.getByteLength() + " " + state.getState() + (state.getState() >= 2 ? " " + state.getTruncatedChar() : "");
	}

	@Test
	public void measuresHostLength()
	{
		// Worked: A + SO + 中文 (4) + SI + B = 8.
		assertEquals(8, NlsString.getEbcdicLength("A中文B", 935));
		assertEquals(6, NlsString.getEbcdicLength("中文", 37, false));
		assertEquals(4, NlsString.getEbcdicLength("中文", 935, true));
		// No shift bytes are counted here: 1 + 2 + 2 = 5.
		assertEquals(5, NlsString.getEbcdicLengthWithEmbeddedShifts("A中文", 935));
		assertEquals(3, NlsString.getEbcdicLengthWithEmbeddedShifts("\u0644\u0627\u200Eab", 420));
	}

	@Test
	public void padsAndCuts()
	{
		assertEquals("AB***", NlsString.pad("AB", 5, '*', 37));
		assertEquals("A中", NlsString.truncate("A中文B", 5, 935, false));
		// A single DBCS character needs SO + 2 + SI = 4 bytes, more than the 2 left after AB, so
		// the rest is blank padding.
		assertEquals("AB  ", NlsString.truncate("AB中文", 4, 935, false));
		assertEquals("中文", NlsString.substring("A中文B", 1, 6, 935));
	}

	@Test
	public void iteratesByHostLength()
	{
		IEbcdicStringIterator iterator = new EbcdicStringIterator("HELLO WORLD", 37, false);
		assertEquals(11, iterator.getRemainingLength());
		assertEquals("[HELL] 7", pieces(iterator, 4) + iterator.getRemainingLength());
		assertEquals("[O WO] 3", pieces(iterator, 4) + iterator.getRemainingLength());
		assertEquals("[RLD] 0", pieces(iterator, 4) + iterator.getRemainingLength());
		// 中 does not fit after AB, so that piece is padded, and each DBCS character then gets its
		// own 4-byte piece with both shifts.
		assertEquals("[AB  ] [<中>] [<文>] 0", pieces(iterator = new EbcdicStringIterator("AB中文", 935, false), 4, 4, 4) + iterator.getRemainingLength());
		// a blank takes two bytes in pure DBCS text, so a 3-byte piece holds one character unpadded
		assertEquals("[中] [文] [字] ", pieces(new EbcdicStringIterator("中文字", 935, true), 3, 3, 3));
	}

	@Test
	public void wrapsByHostLength()
	{
		// Five bytes end in the first half of 文, so 文 is marked split and shows in both pieces;
		// the second piece also adds the SI.
		assertEquals("[A<中文 L] [文>B F] ", wrapped("A中文B", false, 5, 5));
		assertEquals("[AB<] [中>] 0", wrappedLeft("AB中", false, 3, 3));
		assertEquals("[A<中] [>B] ", wrapped("A中B", false, 4, 4));
		assertEquals("[A<中] [文>B] 0", wrappedLeft("A中文B", false, 4, 4));
		assertEquals("[中文 L] [文字 F] ", wrapped("中文字", true, 3, 3));
		// A zero-length piece is empty and leaves SO + 6 + SI = 8 bytes.
		assertEquals("[] 8", wrappedLeft("中文字", false, 0));
	}

	@Test
	public void miscUtilities()
	{
		assertEquals("QTEMP is ready", ISeriesMiscUtil.substitute("%2 is ready", 2, "QTEMP"));
		assertEquals("'O''K'", ISeriesMiscUtil.addApostrophesIfRequired("O'K"));
		assertEquals(0, ISeriesMiscUtil.getObjectTypeSortPosition("*PGM"));
		assertEquals(9999, ISeriesMiscUtil.getObjectTypeSortPosition("*NOSUCH"));
	}

	@Test
	public void decidesDoubleByteByCharacterAndCcsid()
	{
		// By CCSID, 935 and 300 are double-byte and 37 is not. By character, ideographs, kana,
		// hangul and fullwidth letters are double-byte, while ASCII and halfwidth kana are not.
		assertTrue(DBCSUtil.isDBCS(935) && DBCSUtil.isDBCS(300));
		assertFalse(DBCSUtil.isDBCS(37));
		assertTrue(DBCSUtil.isDBCS('中', 37) && DBCSUtil.isDBCS('あ', 930) && DBCSUtil.isDBCS('한', 933) && DBCSUtil.isDBCS('Ａ', 930));
		assertFalse(DBCSUtil.isDBCS('A', 935) || DBCSUtil.isDBCS('ｱ', 930));
		// only a first double-byte character switches a single-byte CCSID to a mixed one
		assertEquals(2, NlsString.getEbcdicLength("A中", 37, false));
		assertEquals(5, NlsString.getEbcdicLength("中A", 37, false));
		// shift characters in the text itself are ordinary single-byte characters
		assertEquals("\u001e\u001e中\u001f", new StringNL("\u001e中", 935).getExpanded(false, false));
	}

	@Test
	public void truncationStates()
	{
		// The traces below give the states: 0 is a cut on a clean boundary, and 1 drops a dangling
		// shift-out (AB中 at 3 gives AB). State 2 drops a whole character to leave room for the SI
		// (A中文B at 4 keeps only A). State 3 cuts a character in half (A中文B at 5 keeps A中, with 文
		// split).
		assertEquals("A中 5 0", truncated("A中B", false, 5));
		assertEquals("AB 2 1", truncated("AB中", false, 3));
		assertEquals("A 1 2 中", truncated("A中文B", false, 4));
		assertEquals("A中 5 2 文", truncated("A中文字", false, 6));
		assertEquals("A中 5 3 文", truncated("A中文B", false, 5));
		assertEquals("A 1 3 中", truncated("A中文", false, 3));
		assertEquals("中文 4 0", truncated("中文字", true, 4));
		assertEquals("中 2 3 文", truncated("中文字", true, 3));
	}

	@Test
	public void splitCasesKeepEveryByte()
	{
		// mixed: case 0, 1, 2 with the SI next and with more DBCS next, 3 and then 2 after a split char
		assertEquals("[A<中>] [B] 0", wrappedLeft("A中B", false, 5, 5));
		assertEquals("[AB<] 3", wrappedLeft("AB中", false, 3));
		assertEquals("[A<中] 2", wrappedLeft("A中B", false, 4));
		assertEquals("[A<中] 4", wrappedLeft("A中文B", false, 4));
		// The split 文 opens the second piece, and the closing SI goes with B into the third.
		assertEquals("[A<中文 L] [文字 F] [>B] 0", wrappedLeft("A中文字B", false, 5, 3, 3));
		// pure: case 0, case 3
		assertEquals("[中] [文] [字] 0", wrappedLeft("中文字", true, 2, 2, 2));
		// Three bytes take 中 and half of 文; the other half and 字 make up the 3 bytes left.
		assertEquals("[中文 L] 3", wrappedLeft("中文字", true, 3));
	}

	@Test
	public void reordersLogicalToVisual() throws Exception
	{
		// The Hebrew word and the number after it form one right-to-left span, so in visual order
		// the number comes first and the letters are reversed.
		assertEquals("abc 123 \u05dd\u05d5\u05dc\u05e9 def", new StringNL("abc \u05e9\u05dc\u05d5\u05dd 123 def", 62211).convertFromLogicalToVisual(true));
		assertEquals("", new StringNL("", 62211).convertFromLogicalToVisual(true));
	}
}
