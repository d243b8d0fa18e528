/*
 * Identifies a spool file by its file name, its job's name, user and number, and its spool file
 * number. It can describe itself as text or write its details to a log.
 */
package com.ibm.etools.iseries.comm.interfaces;

import java.io.PrintWriter;

public interface IISeriesHostSpoolFileNameOnly
{
	public static final String Copyright = "(C) Copyright IBM Corp. 2009.  All Rights Reserved.";
	
	public void setFileName(String fileName);
	public void setJobName(String jobName);
	public void setJobUser(String jobUser);
	public void setJobNumber(String jobNumber);
	public void setSplfNumber(int splfNumber);
	
	public String getFileName();
	public String getJobName();
	public String getJobUser();
	public String getJobNumber();
	public int getSplfNumber();
	
	public String toString();
	public void writeObjectInfo(PrintWriter log);
}
