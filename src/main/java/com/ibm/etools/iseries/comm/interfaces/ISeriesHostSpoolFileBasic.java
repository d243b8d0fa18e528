package com.ibm.etools.iseries.comm.interfaces;

import java.io.PrintWriter;

/**
 * A spooled file with its output queue, user data, status and page count.
 */
public class ISeriesHostSpoolFileBasic extends ISeriesHostSpoolFileNameOnly
implements IISeriesHostSpoolFileBasic
{
	/**
	 * Status words for the host's status codes 1 to 12, in order.
	 */
	private static final String[] STATUS_WORDS = { "*READY", "*OPEN", "*CLOSED", "*SAVED", "*WRITING",
		"*HELD", "*MESSAGE", "*PENDING", "*PRINTER", "*FINISHED", "*SENDING", "*DEFERRED" };

	private String outqName;
	private String outqLibrary;
	private String userData;
	private int status;
	private int totalPages;

	public void setOutqName(String outqName)
	{
		this.outqName = outqName;
	}

	public void setOutqLibrary(String outqLibrary)
	{
		this.outqLibrary = outqLibrary;
	}

	public void setUserData(String userData)
	{
		this.userData = userData;
	}

	/**
	 * Takes a host status code, 1 (*READY) to 12 (*DEFERRED).
	 */
	public void setStatus(int status)
	{
		this.status = status;
	}

	public void setTotalPages(int totalPages)
	{
		this.totalPages = totalPages;
	}

	public String getOutqName()
	{
		return outqName;
	}

	public String getOutqLibrary()
	{
		return outqLibrary;
	}

	public String getUserData()
	{
		return userData;
	}

	/**
	 * Returns the word for the status code set, or null for a code outside 1 to 12.
	 */
	public String getStatus()
	{
		if (status < 1 || status > STATUS_WORDS.length)
			return null;
		return STATUS_WORDS[status - 1];
	}

	public int getTotalPages()
	{
		return totalPages;
	}

	public void writeObjectInfo(PrintWriter out)
	{
		super.writeObjectInfo(out);
		out.println(" : outq    = " + outqLibrary + "/" + outqName);
		out.println(" : userdata = " + userData);
		out.println(" : status  = " + getStatus());
		out.println(" : pages   = " + totalPages);
		out.flush();
	}
}
