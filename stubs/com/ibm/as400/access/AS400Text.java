// Stand-in for the host access library's text data type: it reads host bytes as a String in the
// system's CCSID through the stand-in CharConverter. The real library is not used here.
package com.ibm.as400.access;

import java.io.UnsupportedEncodingException;

public class AS400Text
{
	private final int length;
	private final AS400 system;

	public AS400Text(int length, AS400 system)
	{
		this.length = length;
		this.system = system;
	}

	/**
	 * Returns the length bytes at offset as a String.
	 */
	public Object toObject(byte[] bytes, int offset)
	{
		try
		{
			return new CharConverter(system.getCcsid(), system).byteArrayToString(bytes, offset, length);
		}
		catch (UnsupportedEncodingException e)
		{
			throw new IllegalStateException(e.getMessage());
		}
	}
}
