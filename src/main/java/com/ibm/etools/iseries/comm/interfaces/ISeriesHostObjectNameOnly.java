package com.ibm.etools.iseries.comm.interfaces;

/**
 * A host object known by its library and name; both are null until set.
 */
public class ISeriesHostObjectNameOnly implements IISeriesHostObjectNameOnly
{
	protected String name;
	protected String library;

	public void setName(String name)
	{
		this.name = name;
	}

	public void setLibrary(String library)
	{
		this.library = library;
	}

	public String getName()
	{
		return name;
	}

	public String getLibrary()
	{
		return library;
	}
}
