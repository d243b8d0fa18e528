package com.ibm.etools.iseries.util;

/**
 * This class splits a Unicode string into chunks of <em>n</em> EBCDIC bytes.
 * A double byte character is never split between two chunks.
 *
 * This class will iterate through the chunks that are to be sent one at a time.<p>
 *
 * The following example shows how to do this:
 * <pre>
 * IEbcdicStringIterator iter = new EbcdicStringIterator(string, 1208, false);
 * while (iter.getRemainingLength() != 0)
 * {
 *   IEbcdicString buffer = iter.getNextEbcdicBytes(8);
 *   // send buffer.getText()
 * }
 * </pre>
 *
 */
public class EbcdicStringIterator implements IEbcdicStringIterator
{
	/**
	 * Inner class that is used to represent a string of bytes
	 */
	class EbcdicString implements IEbcdicString
	{
		private String _text;

		/**
		 * Constructor.
		 */
		public EbcdicString(String text)
		{
			_text = text;
		}

		public String getText()
		{
			return _text;
		}

		/**
		 * Always false.
		 */
		public boolean isFirstCharacterSplit()
		{
			return false;
		}

		/**
		 * Always false.
		 */
		public boolean isLastCharacterSplit()
		{
			return false;
		}
	}

 	private String _unicodeString;
 	private int _ccsid;
 	private boolean _isPureDbcs;
 	private boolean _wantShiftsEmbedded;

	/**
	 * Constructor.
	 */
	public EbcdicStringIterator(String unicodeString, int ccsid, boolean isPureDbcs)
	{
		this(unicodeString, ccsid, isPureDbcs, true);
	}

	/**
	 * Constructor.
	 */
	public EbcdicStringIterator(String unicodeString, int ccsid, boolean isPureDbcs, boolean wantShiftsEmbedded)
	{
		_unicodeString = unicodeString;
		_ccsid = ccsid;
		_isPureDbcs = isPureDbcs;
		_wantShiftsEmbedded = wantShiftsEmbedded;
	}

	/**
	 * Each call measures the text left over from the previous call, cuts off the first
	 * ebcdicByteLength bytes, and keeps the rest for the next call.
	 */
	public IEbcdicString getNextEbcdicBytes(int ebcdicByteLength)
	{
		// Work out how many characters we have on the beginning of the string
		StringNL nlOriginal = new StringNL(_unicodeString, _ccsid, true, _isPureDbcs);
		StringNL nlResult = nlOriginal.truncate(ebcdicByteLength);

		// Work out the index to split the unicode string at
		int remainderBegin = nlResult.getByteLength();

		// Check if we split in the middle of an SO/SI
		if ((remainderBegin > 1) &&
				nlOriginal.isFirstDbcsByteAt(remainderBegin-1) &&
				nlOriginal.isSecondDbcsByteAt(remainderBegin-2))
		{
			// The cut ended on the first byte of a double-byte character. Stepping back one byte
			// keeps that character whole for the next chunk.
			remainderBegin--;
		}

		// Recalc the remainder
		_unicodeString = nlOriginal.substring(remainderBegin).toString();

		// If this is not the last string, pad to the requested length
		if (!isEmpty(_unicodeString))
		{
			// Only chunks followed by more text are padded to the requested length. The final
			// chunk keeps its own length.
			if (nlResult.length() < ebcdicByteLength)
			{
				nlResult = nlResult.alignNone(ebcdicByteLength);
			}
		}

		String result;
		// Either the expanded form with shift bytes, or the text without them.
		if (_wantShiftsEmbedded)
		{
			result = nlResult.getExpanded(false, false);
		}
		else
		{
			result = nlResult.toString();
		}
		
		return new EbcdicString(result);
	}

	static boolean isEmpty(String s)
	{
		// A null string throws NullPointerException here.
		if (s.length() == 0)
		{
			return true;
		}
		return false;
	}

	public int getRemainingLength()
	{
		return NlsString.getEbcdicLength(_unicodeString, _ccsid, _isPureDbcs);
	}
}
