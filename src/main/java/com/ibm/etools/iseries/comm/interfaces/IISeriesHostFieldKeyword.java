package com.ibm.etools.iseries.comm.interfaces;

/**
 * One keyword of a field description, with its parameters.
 */
public interface IISeriesHostFieldKeyword
{
	public String getName();

	public String[] getParameters();

	public void setName(String name);

	public void setParameters(String[] parameters);
}
