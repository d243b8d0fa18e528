/*
 * Holds a record filter made of library, file, record name and an optional object type. It is
 * either built with defaults or parsed from text in the layout toString writes. Parsing assigns
 * tokens by position and then routes library, file and record through their setters, so unquoted
 * names end up upper-cased however they were entered. isGeneric and isMultiGeneric combine the
 * inherited generic-name checks over those parts.
 */
package com.ibm.etools.iseries.comm.filters;

import com.ibm.etools.iseries.util.NlsUtil;

public class ISeriesRecordFilterString extends ISeriesAbstractFilterString
{
	public static final String Copyright = "(C) Copyright IBM Corp. 2002, 2003.  All Rights Reserved.";

	private String library;
	private String file;
	private String record;
    private String objectType;

	public final static String DEFAULT_LIBRARY = "*CURLIB";
	public final static String ALL = "*";

	public ISeriesRecordFilterString()
	{
		library = DEFAULT_LIBRARY;
		file = ALL;
		record = ALL;
	}

	public ISeriesRecordFilterString(String input)
	{
		// Positions 0, 1, 3 and 5 fill library, file, record and object type, and positions 2 and
		// 4 are skipped; any token past 5 is appended to the object type after a space.
		ISeriesStringTokenizer tokens = new ISeriesStringTokenizer(input, " /()");

		String token;
		int idx = 0;
		while (tokens.hasMoreTokens())
		{
			token = tokens.nextToken();
			if (idx == 0)
			{
				library = token;
			}
			else if (idx == 1)
			{
				file = token;
			}
			else if (idx == 3)
			{
				record = token;
			}
			else if (idx == 5)
			{
				objectType = token;
			}
            else if (idx > 5)
            {
                objectType += (" " + token);
            }

			idx++;
		}
		// The fields start null in this constructor, so missing tokens fall back to the defaults.
		// objectType stays null when absent, and it is not upper-cased because setObjectType is
		// not called.
		if (library == null) library = DEFAULT_LIBRARY;
		if (file == null) file = ALL;
		if (record == null) record = ALL;
		setLibrary(library);
		setFile(file);
		setRecord(record);
	}

	public String getLibrary()
	{
		return library;
	}

	public String getFile()
	{
		return file;
	}

	public String getRecord()
	{
		return record;
	}

	public void setLibrary(String lib)
	{
		library = lib;
    	// we upper case library names unless quoted
		if (library.length() > 0)
			if (library.charAt(0) != '"')
				library = NlsUtil.toUpperCase(library);	
	}

	public void setFile(String obj)
	{
		file = obj;
    	// we upper case file names unless quoted
		if (file.length() > 0)
			if (file.charAt(0) != '"')
				file = NlsUtil.toUpperCase(file);
	}

	public void setRecord(String rcd)
	{
		record = rcd;
    	// we upper case record names unless quoted
		if (record.length() > 0)
			if (record.charAt(0) != '"')
				record = NlsUtil.toUpperCase(record);	
	}

	public void setObjectType(String type)
	{
		objectType = type;
		if(objectType != null)
		objectType = objectType.toUpperCase();
	}

	public String getObjectType()
	{
		return objectType;
	}

	public String toString()
	{
		if( isGenericName(file) && objectType != null )
		   return library + "/" + file + " RCDNAME(" + record + ") OBJTYPE(" + objectType + ")";
		else
		   return library + "/" + file + " RCDNAME(" + record + ")";
	}


	public boolean isGeneric()
	{
		boolean generic = false;
		if (isGenericLibraryName(library) || isGenericName(file) || isGenericName(record))
		{
			generic = true;
		}
		return generic;
	}

	/**
	 * Unlike isGeneric, this check leaves the record name out.
	 */
	public boolean isMultiGeneric()
	{
		if (isGenericLibraryName(library) || isGenericName(file))
			return true;
		else
			return false;
	}
}
