package com.ibm.etools.iseries.util;

/**
 * Internal interface for serializing strings
 */
public interface IEbcdicString
{
	/**
	 * Gets the text that represents this string
	 */
	public String getText();

	/**
	 * Returns true if the first character was split up into 2 buffers.
	 */
	public boolean isFirstCharacterSplit();

	/**
	 * Returns true if the last character was split up into 2 buffers.
	 */
	public boolean isLastCharacterSplit();
}
