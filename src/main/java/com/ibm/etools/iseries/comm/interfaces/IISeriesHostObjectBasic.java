package com.ibm.etools.iseries.comm.interfaces;

import java.util.Date;

/**
 * A brief object plus the dates it was created and last changed, and its size.
 */
public interface IISeriesHostObjectBasic extends IISeriesHostObjectBrief
{
	public void setDateCreated(Date date);

	public void setDateModified(Date date);

	public void setSize(long size);

	public Date getDateCreated();

	public Date getDateModified();

	public long getSize();
}
