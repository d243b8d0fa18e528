// Stand-in for the host access library's system object. No host is ever reached: the stand-in
// host's CCSID is the setting "as400.ccsid" (a system property), 37 when unset.
package com.ibm.as400.access;

public class AS400
{
	private final int ccsid = Integer.getInteger("as400.ccsid", 37).intValue();

	/**
	 * Returns the CCSID of the (stand-in) host.
	 */
	public int getCcsid()
	{
		return ccsid;
	}
}
