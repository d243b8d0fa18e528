package com.ibm.etools.iseries.comm.interfaces;

/**
 * setFile and getFile are also declared in IISeriesHostObjectBrief. One implementation serves
 * both.
 */
public interface IISeriesHostMemberBrief extends IISeriesHostObjectBrief,IISeriesHostMemberNameOnly {
	static String copyright = "\u00a9 Copyright IBM Corp 2008."; //$NON-NLS-1$

	/**
	 * Sets the file.
	 *
	 * @param file the new file
	 */
	public void setFile(String file);

	/**
	 * Gets the file.
	 *
	 * @return the file
	 */
	public String getFile();
}
