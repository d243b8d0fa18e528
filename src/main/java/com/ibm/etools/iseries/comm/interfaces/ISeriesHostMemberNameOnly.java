package com.ibm.etools.iseries.comm.interfaces;

/**
 * A member known by its library, file and name.
 */
public class ISeriesHostMemberNameOnly extends ISeriesHostObjectNameOnly
implements IISeriesHostMemberNameOnly
{
	private String file;

	public void setFile(String file)
	{
		this.file = file;
	}

	public String getFile()
	{
		return file;
	}
}
