package com.ibm.etools.iseries.comm;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

/**
 * Maps a host CCSID to the name of the Java encoding that converts it.
 */
public class ISeriesCCSIDToEncodingMapper
{
	private ISeriesCCSIDToEncodingMapper()
	{
	}

	/**
	 * Returns the Java encoding name for the CCSID.
	 *
	 * @param ccsid the host's CCSID
	 * @throws UnsupportedEncodingException when no encoding of this JVM converts the CCSID
	 */
	public static String getEncoding(int ccsid) throws UnsupportedEncodingException
	{
		String encoding;
		switch (ccsid)
		{
			case 1208: encoding = "UTF-8"; break; //$NON-NLS-1$
			case 1200:
			case 13488: encoding = "UTF-16BE"; break; //$NON-NLS-1$
			// the logical Bidi CCSIDs share the code pages of their visual twins
			case 62211: encoding = "Cp424"; break; //$NON-NLS-1$
			case 62224: encoding = "Cp420"; break; //$NON-NLS-1$
			default: encoding = String.format("Cp%03d", ccsid); //$NON-NLS-1$
		}
		if (!Charset.isSupported(encoding))
		{
			throw new UnsupportedEncodingException("CCSID " + ccsid); //$NON-NLS-1$
		}
		return encoding;
	}
}
