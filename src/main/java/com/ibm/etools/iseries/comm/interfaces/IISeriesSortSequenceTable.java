/*
 * Holds the sort sequence table information returned for a job. This includes job and table
 * CCSIDs, a substitution flag, the weighting, table and job sort sequence names with their
 * libraries, language and country ids, and the raw table bytes.
 */
package com.ibm.etools.iseries.comm.interfaces;

/**
 * Sort sequence table information.
 */
public interface IISeriesSortSequenceTable
{
	public static final String copyright = "(c) Copyright IBM Corporation 2003.";

	/**
	 * Values for setWeighting and getWeighting.
	 */
	public static final char WEIGHT_SHARED = '1';
	public static final char WEIGHT_UNIQUE = '2';

	// Returned data elements
	public void setJobCCSID(int jobCCSID);
	public void setTableCCSID(int tableCCSID);
	public void setHasSubstitutionValues(boolean hasSubstitutionValues);
	public void setWeighting(char weighting);
	public void setTableName(String tableName);
	public void setTableLibrary(String tableLibrary);
	public void setJobSSTName(String jobSSTName);
	public void setJobSSTLibrary(String jobSSTLibrary);
	public void setJobLanguageID(String jobLanguageID);
	public void setJobCountryID(String jobCountryID);
	/**
	 * The table is passed as a byte array, and this interface does not interpret its layout.
	 */
	public void setSST(byte[] value);
	public int getJobCCSID();
	public int getTableCCSID();
	public boolean hasSubstitutionValues();
	public char getWeighting();
	public String getTableName();
	public String getTableLibrary();
	public String getJobSSTName();
	public String getJobSSTLibrary();
	public String getJobLanguageID();
	public String getJobCountryID();

	// Internal - DO NOT USE THESE.
	public void setBytesAvailable(int bytesAvailable);
	public void setBytesReturned(int bytesReturned);
	public int getBytesAvailable();
	public int getBytesReturned();
	public byte[] getSST();
}
