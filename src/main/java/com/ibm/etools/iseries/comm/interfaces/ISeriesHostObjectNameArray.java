package com.ibm.etools.iseries.comm.interfaces;

import java.util.ArrayList;
import java.util.List;

/**
 * One element shared by a whole list: every name set on it is added to one array. Libraries are
 * not kept.
 */
public class ISeriesHostObjectNameArray implements IISeriesHostObjectNameOnly
{
	private List<String> names = new ArrayList<String>();

	/**
	 * Adds the name to the array.
	 */
	public void setName(String name)
	{
		names.add(name);
	}

	/**
	 * Returns the name added last, or null if none has been.
	 */
	public String getName()
	{
		return names.isEmpty() ? null : names.get(names.size() - 1);
	}

	/**
	 * Ignored.
	 */
	public void setLibrary(String library)
	{
	}

	/**
	 * Always null.
	 */
	public String getLibrary()
	{
		return null;
	}

	/**
	 * Returns every name set so far, in the order set.
	 */
	public String[] getNames()
	{
		return names.toArray(new String[names.size()]);
	}
}
