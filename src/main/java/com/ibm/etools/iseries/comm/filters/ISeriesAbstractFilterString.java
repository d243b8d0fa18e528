package com.ibm.etools.iseries.comm.filters;

/**
 * The base of the filter strings. It tells generic names, which stand for many objects, from
 * names of a single object.
 */
public abstract class ISeriesAbstractFilterString
{
	/**
	 * Returns true if the filter string can match more than one object.
	 */
	public abstract boolean isGeneric();

	/**
	 * Returns true if the filter string can match objects in more than one library or file.
	 */
	public abstract boolean isMultiGeneric();

	/**
	 * Returns true for a generic name: an unquoted name ending in '*', such as "AB*" or "*",
	 * or *ALL. A quoted name is never generic.
	 */
	public static boolean isGenericName(String name)
	{
		return (!name.startsWith("\"") && name.endsWith("*")) || "*ALL".equals(name);
	}

	/**
	 * Returns true for a library name that stands for many libraries: a generic name, or *LIBL,
	 * *USRLIBL, *ALL or *ALLUSR. *CURLIB is one library, so it is not generic.
	 */
	public static boolean isGenericLibraryName(String name)
	{
		return isGenericName(name) || "*LIBL".equals(name) || "*USRLIBL".equals(name)
			|| "*ALLUSR".equals(name);
	}
}
