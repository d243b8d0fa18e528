package com.ibm.etools.iseries.comm.interfaces;

/**
 * A host object known by its library and name alone.
 */
public interface IISeriesHostObjectNameOnly
{
	public void setName(String name);

	public void setLibrary(String library);

	public String getName();

	public String getLibrary();
}
