package com.ibm.etools.iseries.util;

/**
 *  Miscellaneous utility methods to be shared across iSeries plug-ins.
 */
public class ISeriesMiscUtil
{
	static public final String Copyright = "(C) Copyright Example Corp. 2002, 2003.  All Rights Reserved."; //$NON-NLS-1$

	private ISeriesMiscUtil()
	{
		super();
	}
	
	/**
	 * Static method to substitute a token in a string with a value.
	 * Tokens are of the form %n where n is any integer value.
	 *
	 * @param str String with token in it, ie, "%2 is ready"
	 * @param num Number of token, ie 2
	 * @param val Replacement value for the token, ie "QTEMP"
	 */
	public static String substitute(String str, int num, String val)
	{
		// Only the first match is replaced. indexOf also matches a prefix, so "%1" is found inside
		// "%10": substitute("%10 x", 1, "A") gives "A0 x".
		String s = "%" + String.valueOf(num); //$NON-NLS-1$
		int i = str.indexOf(s);
		if (i == -1)
		{
			return str;
		}
		// replace s with val
		return str.substring(0, i) + val + str.substring(i + s.length());
	}
	//end-of-method substitute
	
	/**
	 * Returns the provided string surrounded by apostrophes if the string contains
	 * any characters that are not alphanumeric.  If apostrophes are required, any
	 * apostrophes in the string are doubled as required by SQL.
	 */
	public static String addApostrophesIfRequired(String string)
	{
		// null is returned as null. An empty string is returned unquoted.
		if (string == null)
		{
			return string;
		}
		
		boolean aposRequired = false;
		for (int i = 0; i < string.length(); i++)
		{
			// Any character that is not a letter or digit forces quoting, including spaces and
			// underscores. Unicode letters count as letters.
			if (!Character.isLetterOrDigit(string.charAt(i)))
			{
				aposRequired = true;
			}
		}
		
		if (aposRequired)
		{
			StringBuffer buffer = new StringBuffer(string);
			for (int i = 0; i < buffer.length(); i++)
			{
				if (buffer.charAt(i) == '\'')
				{
					// The added apostrophe is skipped so it is not doubled again: O'K becomes
					// 'O''K'.
					buffer.insert(i, '\'');
					i++;
				}
			}
			buffer.insert(0, '\'');
			buffer.append('\'');
			return buffer.toString();
		}
		else
		{
			return string;
		}
	}
	
	// Object types in their sort order
	private static String[] OBJTYPE_SORTED_ORDER =
	{      
        "*PGM", "*SQLPKG", "*SRVPGM",
        "*MODULE",
                
        "*LIB", "*JRNRCV", "*USRPRF", "*JRN", "*DTAQ", "*USRQ", "*DIR", "*JOBQ", "*OUTQ", "*MSGF",
        "*FCT", "*SSND", "*IGCDCT", "*SCHIDX", "*RCT", "*ALRTBL", "*USRIDX", "*FTR", "*JOBSCD", "*NODL",
        "*CRQD", "*VLDL", "*PDFMAP", "*DEVD", "*LIND", "*CTLD", "*COSD", "*MODD", "*NWID", "*CNNL",
        "*FILE", "*MSGQ", "*JOBD", "*CLS", "*CMD", "*TBL", "*EDTD", "*SBSD", "*DTAARA", "*CLD", "*GSS",
        "*CHTFMT", "*DOC", "*IGCTBL", "*QRYDFN", "*FLR", "*EXITRG", "*NTBD", "*PNLGRP", "*MENU", "*SVRSTG",
        "*CFGL", "*S36", "*IGCSRT", "*PRDDFN", "*MEDDFN", "*PRDLOD", "*IPXD", "*SQLUDT", "*DTADCT",
        "*LOCALE", "*CSPMAP", "*CSPTBL", "*M36CFG", "*PSFCFG", "*FNTRSC", "*PAGSEG", "*FORMDF", "*OVL",
        "*NODGRP", "*FNTTBL", "*CRG", "*MGTCOL", "*IMGCLG", "*TIMZON", "*PDG", "*QMQRY", "*QMFORM",
        "*PRDAVL", "*USRSPC", "*CSI", "*PAGDFN", "*BNDDIR", "*WSCST", "*AUTL", "*SPADCT", "*NWSD",
        "*STMF", "*SYMLNK", "*SOCKET", "*M36", "*BLKSF", "*CHRSF", "*FIFO", 
        "*DSTMF", "*DDIR"                                   
	};  

	/**
	 * Get object sort order, lib management style.
	 * Static method to get the sort position for a given object type.
	 * @param simpleType the simple iSeries object type to get the position of in the sort order; eg "*JOBQ"
	 */
	public static int getObjectTypeSortPosition(String simpleType)
	{ 
	    // The sort position is the index in OBJTYPE_SORTED_ORDER. Matching is exact and
	    // case-sensitive.
	    for (int i = 0; i < OBJTYPE_SORTED_ORDER.length; i++)
	    {
	        if (OBJTYPE_SORTED_ORDER[i].equals(simpleType))
	        {
	            return i;
	        }
	    }
	    // Unknown or null types get 9999 and sort after every listed type.
	    return 9999; // not found
	}
}
