// Stand-in for the host access library's Bidi conversion options: it keeps the options that the
// stand-in CharConverter acts on. The real library is not used here.
package com.ibm.as400.access;

public class BidiConversionProperties
{
	private int stringType;
	private boolean removeMarks;

	/**
	 * A string type of -1 leaves the text in the order it has.
	 */
	public void setBidiStringType(int stringType)
	{
		this.stringType = stringType;
	}

	int getBidiStringType()
	{
		return stringType;
	}

	/**
	 * Accepted; the stand-in inserts no directional marks.
	 */
	public void setBidiInsertDirectionalMarks(boolean insert)
	{
	}

	/**
	 * Accepted; the stand-in leaves numerals unshaped.
	 */
	public void setBidiNumeralShaping(int shaping)
	{
	}

	public void setBidiRemoveMarksOnImplicitToVisual(boolean remove)
	{
		removeMarks |= remove;
	}

	public void setBidiRemoveDirectionalMarks(boolean remove)
	{
		removeMarks |= remove;
	}

	boolean isRemoveMarks()
	{
		return removeMarks;
	}
}
