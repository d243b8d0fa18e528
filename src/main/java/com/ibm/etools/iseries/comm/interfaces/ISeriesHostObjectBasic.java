package com.ibm.etools.iseries.comm.interfaces;

import java.util.Date;

/**
 * A brief object plus its creation date, change date and size. The dates are null until set.
 */
public class ISeriesHostObjectBasic extends ISeriesHostObjectBrief
implements IISeriesHostObjectBasic
{
	private Date createDate;
	private Date changeDate;
	private long size;

	public void setDateCreated(Date date)
	{
		this.createDate = date;
	}

	public void setDateModified(Date date)
	{
		this.changeDate = date;
	}

	public void setSize(long size)
	{
		this.size = size;
	}

	public Date getDateCreated()
	{
		return createDate;
	}

	public Date getDateModified()
	{
		return changeDate;
	}

	public long getSize()
	{
		return size;
	}
}
