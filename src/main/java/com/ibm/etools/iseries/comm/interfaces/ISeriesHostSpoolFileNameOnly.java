package com.ibm.etools.iseries.comm.interfaces;

import java.io.PrintWriter;

/**
 * A spooled file known by its file name, its job (name, user, number) and its number.
 */
public class ISeriesHostSpoolFileNameOnly implements IISeriesHostSpoolFileNameOnly
{
	private String fileName;
	private String jobName;
	private String jobUser;
	private String jobNumber;
	private int splfNumber;

	public void setFileName(String fileName)
	{
		this.fileName = fileName;
	}

	public void setJobName(String jobName)
	{
		this.jobName = jobName;
	}

	public void setJobUser(String jobUser)
	{
		this.jobUser = jobUser;
	}

	public void setJobNumber(String jobNumber)
	{
		this.jobNumber = jobNumber;
	}

	public void setSplfNumber(int splfNumber)
	{
		this.splfNumber = splfNumber;
	}

	public String getFileName()
	{
		return fileName;
	}

	public String getJobName()
	{
		return jobName;
	}

	public String getJobUser()
	{
		return jobUser;
	}

	public String getJobNumber()
	{
		return jobNumber;
	}

	public int getSplfNumber()
	{
		return splfNumber;
	}

	/**
	 * File F of job N/U/J, number 3, gives "F JOB(N/U/J) SPLNBR(3)".
	 */
	public String toString()
	{
		return fileName + " JOB(" + jobName + "/" + jobUser + "/" + jobNumber + ") SPLNBR(" + splfNumber + ")";
	}

	/**
	 * Writes a header and one line per value, then flushes; subclasses add their lines after it.
	 */
	public void writeObjectInfo(PrintWriter out)
	{
		out.println("SPOOLED FILE INFO:");
		out.println("------------------");
		out.println(" : file    = " + fileName);
		out.println(" : job     = " + jobName);
		out.println(" : user    = " + jobUser);
		out.println(" : jobnbr  = " + jobNumber);
		out.println(" : splfnbr = " + splfNumber);
		out.flush();
	}
}
