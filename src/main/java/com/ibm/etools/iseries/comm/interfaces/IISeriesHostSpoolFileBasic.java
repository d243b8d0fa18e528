/*
 * Adds output queue, user data, status and page count to a name-only spool file entry.
 */
package com.ibm.etools.iseries.comm.interfaces;

public interface IISeriesHostSpoolFileBasic extends IISeriesHostSpoolFileNameOnly
{
	public static final String Copyright = "(C) Copyright IBM Corp. 2009.  All Rights Reserved.";

	public void setOutqName(String outqName);
	public void setOutqLibrary(String outqLibrary);
	public void setUserData(String userData);
	/**
	 * Status goes in as an int but comes back from getStatus as a String.
	 */
	public void setStatus(int status);
	public void setTotalPages(int totalPages);

	public String getOutqName();
	public String getOutqLibrary();
	public String getUserData();
	public String getStatus();
	public int getTotalPages();
}
