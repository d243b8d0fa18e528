package com.ibm.etools.iseries.util;

/**
 * Internal interface for splitting up strings
 */
public interface IEbcdicStringIterator
{
	/**
	 * Gets the next buffer.
	 *
	 * @param ebcdicByteLength the length of the buffer
	 * @return the next buffer
	 */
	public IEbcdicString getNextEbcdicBytes(int ebcdicByteLength);

	/**
	 * Gets the length remaining
	 * @return the length remaining
	 */
	public int getRemainingLength();
}
