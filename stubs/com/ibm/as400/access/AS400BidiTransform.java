// Stand-in for the host access library's class of this name: it answers only which CCSIDs hold
// Bidi text and which of them store it in visual order. The real library is not used here.
package com.ibm.as400.access;

public class AS400BidiTransform
{
	/**
	 * Returns true for the Arabic (420, 62224) and Hebrew (424, 62211) CCSIDs.
	 */
	public static boolean isBidiCcsid(int ccsid)
	{
		return ccsid == 420 || ccsid == 424 || ccsid == 62211 || ccsid == 62224;
	}

	/**
	 * Returns true for the Bidi CCSIDs that store text in visual order; 62211 and 62224 are their
	 * logical twins.
	 */
	public static boolean isVisual(int ccsid)
	{
		return ccsid == 420 || ccsid == 424;
	}
}
