package com.ibm.etools.iseries.util;

import java.io.UnsupportedEncodingException;
import java.text.Bidi;

/**
 * Text measured as it will lie on the host. A single-byte character takes 1 byte and a
 * double-byte character 2. In mixed text each run of double-byte characters is opened by a
 * shift-out (SO) and closed by a shift-in (SI), 1 byte each; pure double-byte text has no shifts
 * and every character takes 2 bytes. Characters are double-byte only for a CCSID that has them
 * (DBCSUtil.isDBCS(int)), so text measured with a single-byte CCSID takes 1 byte a character;
 * NlsString measures text that starts with a double-byte character with CCSID 935 for this
 * reason. Byte positions count in this layout. A StringNL never changes: the methods that cut or
 * pad it return a new one.
 */
public class StringNL
{
	/**
	 * How a truncation ended, filled in by truncate(int, DbcsRepairEndingState).
	 */
	public class DbcsRepairEndingState
	{
		private int _state;
		private char _truncatedChar;

		/**
		 * Returns 0 if the cut was clean; 1 if it came right after an SO (the SO is dropped);
		 * 2 if it came right after a whole double-byte character whose SI had no room, and 3 if
		 * it came through a double-byte character (for both, that character is dropped).
		 */
		public int getState()
		{
			return _state;
		}

		/**
		 * Returns the character dropped for states 2 and 3.
		 */
		public char getTruncatedChar()
		{
			return _truncatedChar;
		}
	}

	// What each host byte holds
	private static final byte SINGLE = 0;
	private static final byte FIRST = 1;
	private static final byte SECOND = 2;
	private static final byte SHIFT_OUT = 3;
	private static final byte SHIFT_IN = 4;

	private String _text;
	private int _ccsid;
	private boolean _isPureDbcs;
	private int _byteLength;
	// per host byte: what it holds, and the index of its character (for a shift, of the next one)
	private byte[] _kinds;
	private int[] _charIndex;
	// per character: its first byte and the byte after its last
	private int[] _charStart;
	private int[] _charEnd;

	/**
	 * Constructor for mixed (or single-byte) text.
	 */
	public StringNL(String text, int ccsid)
	{
		this(text, ccsid, false, false);
	}

	/**
	 * Constructor.
	 *
	 * @param text the text; null is taken as empty
	 * @param ccsid the host CCSID
	 * @param reserved does not change the layout
	 * @param isPureDbcs true if the text is known to hold only double-byte characters
	 */
	public StringNL(String text, int ccsid, boolean reserved, boolean isPureDbcs)
	{
		_text = (text == null) ? "" : text;
		_ccsid = ccsid;
		_isPureDbcs = isPureDbcs;

		int length = _text.length();
		// at most 3 bytes a character (a shift and 2 bytes), and a closing SI
		_kinds = new byte[3 * length + 1];
		_charIndex = new int[_kinds.length];
		_charStart = new int[length];
		_charEnd = new int[length];
		boolean mixed = !isPureDbcs && DBCSUtil.isDBCS(ccsid);
		boolean inRun = false;
		int pos = 0;
		for (int i = 0; i <= length; i++)
		{
			boolean dbcs = (i < length) && (isPureDbcs || (mixed && DBCSUtil.isDBCS(_text.charAt(i), ccsid)));
			if (mixed && dbcs != inRun)
			{
				_kinds[pos] = dbcs ? SHIFT_OUT : SHIFT_IN;
				_charIndex[pos++] = i;
			}
			inRun = dbcs;
			if (i == length)
			{
				break;
			}
			_charStart[i] = pos;
			_kinds[pos] = dbcs ? FIRST : SINGLE;
			_charIndex[pos++] = i;
			if (dbcs)
			{
				_kinds[pos] = SECOND;
				_charIndex[pos++] = i;
			}
			_charEnd[i] = pos;
		}
		_byteLength = pos;
	}

	private StringNL derive(String text)
	{
		return new StringNL(text, _ccsid, false, _isPureDbcs);
	}

	/**
	 * Returns the number of leading characters whose bytes all lie before the given byte
	 * position.
	 */
	private int charsEndingBy(int bytePos)
	{
		int count = 0;
		while (count < _charEnd.length && _charEnd[count] <= bytePos)
		{
			count++;
		}
		return count;
	}

	/**
	 * Returns the number of bytes the text takes on the host, shifts included.
	 */
	public int getByteLength()
	{
		return _byteLength;
	}

	/**
	 * Returns the length in host bytes, the same as getByteLength().
	 */
	public int length()
	{
		return getByteLength();
	}

	/**
	 * Returns the text, without shifts.
	 */
	public String toString()
	{
		return _text;
	}

	/**
	 * Returns the text with one character per host shift: '\u001e' for each SO and '\u001f' for
	 * each SI. Every caller passes false for both flags; they do not change the result.
	 */
	public String getExpanded(boolean flag1, boolean flag2)
	{
		StringBuffer buf = new StringBuffer(_byteLength);
		for (int pos = 0; pos < _byteLength; pos++)
		{
			if (_kinds[pos] != SECOND)
			{
				buf.append(byteCharAt(pos));
			}
		}
		return buf.toString();
	}

	/**
	 * Returns the longest leading part that is a whole, closed string of at most n bytes.
	 */
	public StringNL truncate(int n)
	{
		return truncate(n, new DbcsRepairEndingState());
	}

	/**
	 * Returns the longest leading part that is a whole, closed string of at most n bytes, and
	 * tells in state how the cut ended. A run of double-byte characters left empty loses its SO.
	 */
	public StringNL truncate(int n, DbcsRepairEndingState state)
	{
		state._state = 0;
		if (n >= _byteLength)
		{
			return this;
		}
		int count = charsEndingBy(n);
		if (n > 0)
		{
			switch (_kinds[n - 1])
			{
				case SHIFT_OUT:
					state._state = 1;
					break;
				case FIRST:
					state._state = 3;
					break;
				case SECOND:
					// in mixed text an SI or another double-byte character follows, and the SI
					// needs the room of the last character
					if (!_isPureDbcs)
					{
						state._state = 2;
						count--;
					}
					break;
			}
		}
		if (state._state >= 2)
		{
			state._truncatedChar = _text.charAt(count);
		}
		return derive(_text.substring(0, count));
	}

	/**
	 * Returns the characters whose bytes lie at or after byte position begin.
	 */
	public StringNL substring(int begin)
	{
		return substring(begin, _byteLength);
	}

	/**
	 * Returns the characters whose bytes lie from byte position begin up to, not including,
	 * byte position end.
	 */
	public StringNL substring(int begin, int end)
	{
		int first = 0;
		while (first < _charStart.length && _charStart[first] < begin)
		{
			first++;
		}
		return derive(_text.substring(first, Math.max(first, charsEndingBy(end))));
	}

	/**
	 * Returns what is left once the first k bytes are gone. A double-byte character only half
	 * gone stays.
	 */
	public StringNL delete(int k)
	{
		return derive(_text.substring(charsEndingBy(k)));
	}

	/**
	 * Returns what the byte at the position holds: '\u001e' for an SO, '\u001f' for an SI, or
	 * the character whose byte it is.
	 */
	public char byteCharAt(int pos)
	{
		switch (_kinds[pos])
		{
			case SHIFT_OUT:
				return '\u001e';
			case SHIFT_IN:
				return '\u001f';
			default:
				return _text.charAt(_charIndex[pos]);
		}
	}

	/**
	 * Returns true if the byte at the position is the first of a double-byte character.
	 */
	public boolean isFirstDbcsByteAt(int pos)
	{
		return _kinds[pos] == FIRST;
	}

	/**
	 * Returns true if the byte at the position is the second of a double-byte character.
	 */
	public boolean isSecondDbcsByteAt(int pos)
	{
		return _kinds[pos] == SECOND;
	}

	/**
	 * Returns the text padded with blanks to n bytes. A blank takes 2 bytes in pure double-byte
	 * text, so there an odd byte can stay unfilled.
	 */
	public StringNL alignNone(int n)
	{
		StringBuffer buf = new StringBuffer(_text);
		int blankLength = _isPureDbcs ? 2 : 1;
		for (int length = _byteLength; length + blankLength <= n; length += blankLength)
		{
			buf.append(' ');
		}
		return derive(buf.toString());
	}

	/**
	 * Returns the text in visual order: each run of right-to-left text is reversed and the runs
	 * are put in display order.
	 *
	 * @param leftToRight true if the text reads left to right as a whole
	 * @throws UnsupportedEncodingException not thrown here, as the text is reordered without
	 *   converting it
	 */
	public String convertFromLogicalToVisual(boolean leftToRight) throws UnsupportedEncodingException
	{
		// java.text.Bidi gives no runs for empty text
		if (_text.length() == 0)
		{
			return _text;
		}
		Bidi bidi = new Bidi(_text, leftToRight ? Bidi.DIRECTION_LEFT_TO_RIGHT : Bidi.DIRECTION_RIGHT_TO_LEFT);
		int count = bidi.getRunCount();
		byte[] levels = new byte[count];
		String[] runs = new String[count];
		for (int i = 0; i < count; i++)
		{
			levels[i] = (byte) bidi.getRunLevel(i);
			runs[i] = _text.substring(bidi.getRunStart(i), bidi.getRunLimit(i));
			if (levels[i] % 2 == 1)
			{
				runs[i] = new StringBuffer(runs[i]).reverse().toString();
			}
		}
		Bidi.reorderVisually(levels, 0, runs, 0, count);
		StringBuffer buf = new StringBuffer(_text.length());
		for (int i = 0; i < count; i++)
		{
			buf.append(runs[i]);
		}
		return buf.toString();
	}
}
