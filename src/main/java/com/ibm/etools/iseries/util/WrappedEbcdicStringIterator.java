package com.ibm.etools.iseries.util;

/**
 * Hands out consecutive pieces of one string, each no longer than the requested EBCDIC byte
 * length. All state lives in the one WrappedEbcdicString, which shrinks with every call.
 */
public class WrappedEbcdicStringIterator implements IEbcdicStringIterator {

	public static class WrappedEbcdicStringResult implements IEbcdicString {

		private String _text;
		private boolean _isFirstCharSplit;
		private boolean _isLastCharSplit;

		public WrappedEbcdicStringResult() {
			_text = "";
		}

		public WrappedEbcdicStringResult(WrappedEbcdicString wrappedEbcdicString) {
			_text = wrappedEbcdicString.getExpandedText();
			_isFirstCharSplit = wrappedEbcdicString.isFirstCharSplit();
			// A result built from the whole remainder never ends on a split char.
			_isLastCharSplit = false;
		}

		public WrappedEbcdicStringResult(String expandedText, boolean isFirstCharSplit, boolean isLastCharSplit) {
			_text = expandedText;
			_isFirstCharSplit = isFirstCharSplit;
			_isLastCharSplit = isLastCharSplit;
		}

		public String getText() {
			return _text;
		}

		public boolean isFirstCharacterSplit() {
			return _isFirstCharSplit;
		}

		public boolean isLastCharacterSplit() {
			return _isLastCharSplit;
		}

		public String toString() {
			return "'" + _text + "' first:" + _isFirstCharSplit + " last:" + _isLastCharSplit;
		}

		@Override
		public int hashCode() {
			final int prime = 31;
			int result = 1;
			// 1231 and 1237 are the values Boolean.hashCode gives for true and false.
			result = prime * result + (_isFirstCharSplit ? 1231 : 1237);
			result = prime * result + (_isLastCharSplit ? 1231 : 1237);
			result = prime * result + ((_text == null) ? 0 : _text.hashCode());
			return result;
		}

		@Override
		public boolean equals(Object obj) {
			if (this == obj)
				return true;
			if (obj == null)
				return false;
			if (!(obj instanceof WrappedEbcdicStringResult))
				return false;
			WrappedEbcdicStringResult other = (WrappedEbcdicStringResult) obj;
			if (_isFirstCharSplit != other._isFirstCharSplit)
				return false;
			if (_isLastCharSplit != other._isLastCharSplit)
				return false;
			if (_text == null && other._text != null)
				return false;
			else if (!_text.equals(other._text))
				return false;
			return true;
		}

	}

	public static class WrappedEbcdicString {

		protected Character _splitFirstChar = null;
		private String _text;
		private int _ccsid;
		private boolean _isPureDbcs;
		private boolean _implicitShiftOutNotPresent;

		public WrappedEbcdicString(String text, int ccsid, boolean isPureDbcs) {
			this(text, ccsid, isPureDbcs, null);
		}
		
		public WrappedEbcdicString(String text, int ccsid, boolean isPureDbcs, Character splitFirstChar) {
			_text = text;
			_splitFirstChar = splitFirstChar;
			_ccsid = ccsid;
			_isPureDbcs = isPureDbcs;
		}

		public String getUnSplitText() {
			return _text;
		}

		public String getText() {
			return getText(_text, _splitFirstChar, null);
		}

		public boolean isFirstCharSplit() {
			return _splitFirstChar != null;
		}

		public String getExpandedText() {
			return getExpandedText(getStringNL(), _splitFirstChar, null);
		}

		private String getText(String text, Character firstSplit, Character lastSplit) {
			// The extra room is for the up to two split characters.
			StringBuffer buf = new StringBuffer(_text.length() + 2);
			if (firstSplit != null)
				buf.append(firstSplit);
			buf.append(text);
			if (lastSplit != null)
				buf.append(lastSplit);
			return buf.toString();
		}

		/**
		 * Will include bracketing unless the string is pure DBCS.
		 */
		private String getExpandedText(StringNL text, Character firstSplit, Character lastSplit) {
			// Pure DBCS text is returned without shift bracketing.
			if (!_isPureDbcs)
				return getExpandedBracketedText(text, firstSplit, lastSplit);
			else
				return getText(text.toString(), firstSplit, lastSplit);
		}

		/**
		 * The split flags of the result follow only from whether the split chars passed in are
		 * null.
		 */
		private IEbcdicString getWrappedResult(StringNL resultString, Character firstCharSplit, Character lastCharSplit) {
			return new WrappedEbcdicStringResult(getExpandedText(resultString, firstCharSplit, lastCharSplit), firstCharSplit != null, lastCharSplit != null);
		}

		private String getExpandedBracketedText(StringNL textNL, Character firstSplit, Character lastSplit) {
			if (firstSplit != null || lastSplit != null)
				textNL = new StringNL(getText(textNL.toString(), firstSplit, lastSplit), _ccsid, false, _isPureDbcs);
			String result = textNL.getExpanded(false, false);
			//remove the leading shift character if necessary.
			if (firstSplit != null || _implicitShiftOutNotPresent)
				result = result.substring(1);
			// With a split last char, the expansion's closing character is dropped so the piece
			// ends on that char.
			if (lastSplit != null)
				result = result.substring(0, result.length() - 1);
			return result;
		}

		private StringNL getStringNL() {
			return new StringNL(_text, _ccsid, false, _isPureDbcs);
		}

		/**
		 * Splits off the leading part up to the given ebcdicByteLength (won't cut in the middle of a dbcs double byte)
		 * and returns it, leaving the receiver with the remaining part (maintains state).
		 * @param ebcdicByteLength
		 * @return the split-off part as IEbcdicString
		 */
		public IEbcdicString split(int ebcdicByteLength) {
			// A length of 0 returns an empty result and leaves the receiver unchanged. A length at
			// or above getLength() returns all the rest and empties the receiver.
			IEbcdicString result = null;
			//special case of byteLength of 0 to avoid anomalies with truncate.
			if (ebcdicByteLength == 0)
				result = new WrappedEbcdicStringResult();
			//special case of byteLength >= ebcdicLength
			else if (ebcdicByteLength >= getLength()) {
				result = new WrappedEbcdicStringResult(this);
				_text = "";
				_splitFirstChar = null;
				_implicitShiftOutNotPresent = false;
			} else {

				//create a StringNL for the non-split part of the string.
				StringNL string = getStringNL();
				//determine the truncate endpoint
				// - eliminate 1st 2 bytes off the length if first-split-char mode.
				int splitPoint = ebcdicByteLength;
				// These offsets mirror the ones getLength() applies, so splitPoint is counted
				// against the stored text. Example: for mixed text with a non-DBCS split first
				// char, the shift missing and 10 requested, splitPoint = 10 - 2 + 1 = 9.
				if (_isPureDbcs && isFirstCharSplit()) {
					splitPoint--;
				}
				else {
					//reduce length.
					if (isFirstCharSplit() && !DBCSUtil.isDBCS(_text.charAt(0), _ccsid)) {
						splitPoint -= 2;
					}
					if (_implicitShiftOutNotPresent)
						splitPoint++;
				}
				// now we can truncate string to get the truncated part.
				StringNL.DbcsRepairEndingState truncateState = string.new DbcsRepairEndingState();
				//returns the truncated part of the string as a StringNL.
				StringNL resultStringNL = string.truncate(splitPoint, truncateState);

				if (!_isPureDbcs) {
					switch (truncateState.getState()) {
						// no SO, so just needs to remove the beginning SO
						case 0 : {
							result = getWrappedResult(resultStringNL, _splitFirstChar, null);
							_text = string.delete(splitPoint).toString();
							_splitFirstChar = null;
							_implicitShiftOutNotPresent = false;
						}
						break;
						// close the result with a shift character; the remainder continues without its leading one.
						case 1 : {
							// The result gets a shift character appended to close it. The
							// remainder is then flagged as lacking its leading shift, so
							// getLength() counts one byte less and the next split adds one back.
							result = new WrappedEbcdicStringResult(getExpandedBracketedText(resultStringNL, _splitFirstChar, null) + '\u001e', isFirstCharSplit(), false);
							_text = string.delete(splitPoint).toString();
							_splitFirstChar = null;
							_implicitShiftOutNotPresent = true;
						}
						break;
						//ends right after a whole double-byte char whose SI had no room.  The char goes back on the result, whose closing SI
						//is dropped so it is as long as asked; the rest starts with that SI, or lacks its SO when more DBCS follows.
						case 2 : {
							// The truncated char stays with this result instead of being carried
							// over as a split char.
							resultStringNL = new StringNL(resultStringNL.toString() + truncateState.getTruncatedChar(), _ccsid, false, _isPureDbcs);
							//check if the shift character follows the truncation point.
							if (string.byteCharAt(splitPoint) == '\u001f') {
								result = getWrappedResult(resultStringNL, _splitFirstChar, null);
								//just get rid of unbalanced shift-out appended above.
								result = new WrappedEbcdicStringResult(result.getText().substring(0, result.getText().length() - 1), result.isFirstCharacterSplit(), result.isLastCharacterSplit());
								_text = '\u001f' + string.delete(splitPoint + 1).toString();
								_splitFirstChar = null;
								_implicitShiftOutNotPresent = false;
							}
							else {
								result = getWrappedResult(resultStringNL, _splitFirstChar, null);
								result = new WrappedEbcdicStringResult(result.getText().substring(0, result.getText().length() - 1), result.isFirstCharacterSplit(), result.isLastCharacterSplit());
								_text = string.delete(splitPoint + 1).toString();
								_splitFirstChar = null;
								_implicitShiftOutNotPresent = true;
							}

						}
						break;
						// the truncated character becomes the first split character of the remainder.
						case 3 : {
							Character newSplitLastChar = new Character(truncateState.getTruncatedChar());
							result = getWrappedResult(resultStringNL, _splitFirstChar, newSplitLastChar);
							// The truncated char ends this result and starts the next one. Mixed
							// text skips two positions past the cut and pure DBCS skips one.
							_text = string.delete(splitPoint + 2).toString();
							_splitFirstChar = newSplitLastChar;
							_implicitShiftOutNotPresent = false;
						}
						break;
					}
				}
				else {
					switch (truncateState.getState()) {
						case 0 : {
							result = getWrappedResult(resultStringNL, _splitFirstChar, null);
							_text = string.delete(splitPoint).toString();
							_splitFirstChar = null;
							_implicitShiftOutNotPresent = false;
						}
						break;
						// the truncated character becomes the first split character of the remainder.
						case 3 : {
							Character newSplitLastChar = new Character(truncateState.getTruncatedChar());
							result = getWrappedResult(resultStringNL, _splitFirstChar, newSplitLastChar);
							_text = string.delete(splitPoint + 1).toString();
							_splitFirstChar = newSplitLastChar;
							_implicitShiftOutNotPresent = true;
						}
						break;
					}
				}
			}
			return result;
		}

		public int getLength() {
			// A split first char is counted in getText() but not in the remaining length. It is 1
			// byte in pure DBCS and 2 otherwise, and a missing leading shift removes one more.
			// Example: mixed text measuring 12 with both adjustments gives 12 - 2 - 1 = 9.
			return NlsString.getEbcdicLength(getText(), _ccsid, _isPureDbcs) + (isFirstCharSplit() ? (_isPureDbcs ? -1 : -2) : 0) + (_implicitShiftOutNotPresent && !_isPureDbcs ? -1 : 0);
		}

		public String toString() {
			return getExpandedText();
		}

		@Override
		public int hashCode() {
			final int prime = 31;
			int result = 1;
			result = prime * result + _ccsid;
			result = prime * result + (_isPureDbcs ? 1231 : 1237);
			result = prime * result + ((_splitFirstChar == null) ? 0 : _splitFirstChar.hashCode());
			result = prime * result + ((_text == null) ? 0 : _text.hashCode());
			return result;
		}

		@Override
		public boolean equals(Object obj) {
			if (this == obj)
				return true;
			if (obj == null)
				return false;
			if (!(obj instanceof WrappedEbcdicString))
				return false;
			WrappedEbcdicString other = (WrappedEbcdicString) obj;
			if (_ccsid != other._ccsid)
				return false;
			if (_isPureDbcs != other._isPureDbcs)
				return false;
			if (_splitFirstChar == null && other._splitFirstChar != null)
				return false;
			else if (_splitFirstChar != null && !_splitFirstChar.equals(other._splitFirstChar))
				return false;
			if (_text == null && other._text != null)
				return false;
			else if (_text != null && !_text.equals(other._text))
				return false;
			return true;
		}

	}

	private WrappedEbcdicString _splittableEbcdicString;

	public WrappedEbcdicStringIterator(String unicodeString, int ccsid, boolean isPureDbcs) {
		_splittableEbcdicString = new WrappedEbcdicString(unicodeString, ccsid, isPureDbcs);
	}

	public IEbcdicString getNextEbcdicBytes(int ebcdicByteLength) {
		return _splittableEbcdicString.split(ebcdicByteLength);
	}

	public int getRemainingLength() {
		return _splittableEbcdicString.getLength();
	}
}
