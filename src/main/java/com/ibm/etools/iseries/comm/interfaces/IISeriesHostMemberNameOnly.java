package com.ibm.etools.iseries.comm.interfaces;

/**
 * A member known by its library, file and name.
 */
public interface IISeriesHostMemberNameOnly extends IISeriesHostObjectNameOnly
{
	public void setFile(String file);

	public String getFile();
}
