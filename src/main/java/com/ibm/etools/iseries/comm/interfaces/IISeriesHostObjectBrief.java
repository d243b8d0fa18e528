package com.ibm.etools.iseries.comm.interfaces;

public interface IISeriesHostObjectBrief extends IISeriesHostObjectNameOnly
{
	public static final String Copyright = "(C) Copyright IBM Corp. 2002, 2008.  All Rights Reserved.";

	/**
	 * Status codes for setInformationStatus. A blank means the object is usable.
	 */
	public static final char STATUS_OK = ' ';
	public static final char STATUS_NOTAUTHORIZED = 'A';
	public static final char STATUS_DAMAGED = 'D';
	public static final char STATUS_LOCKED = 'L';
	public static final char STATUS_PARTIALLYDAMAGED = 'P';

	/**
	 * Display text for each non-OK status. STATUS_OK has no string.
	 */
	public static final String STATUS_STRING_NOTAUTHORIZED      = "*NOT AUTHORIZED";
	public static final String STATUS_STRING_DAMAGED            = "*DAMAGED";
	public static final String STATUS_STRING_LOCKED             = "*LOCKED";
	public static final String STATUS_STRING_PARTIALLYDAMAGED   = "*PARTIALLY DAMAGED";

	/**
	 * Sets the file.
	 *
	 * @param file the new file
	 */
	public void setFile(String file);

	/**
	 * Sets the type.
	 *
	 * @param type the new type
	 */
	public void setType(String type);

	/**
	 * Sets the sub type.
	 *
	 * @param subType the new sub type
	 */
	public void setSubType(String subType);

	/**
	 * Sets the information status.
	 *
	 * @param infoStatus the new information status
	 */
	public void setInformationStatus(char infoStatus);

	/**
	 * Sets the description.
	 *
	 * @param description the new description
	 */
	public void setDescription(String description);

	/**
	 * Gets the file.
	 *
	 * @return the file
	 */
	public String getFile();

	/**
	 *  Gets the type.
	 *
	 * @return the type
	 */
	public String getType();

	 /**
 	 * Gets the sub type.
 	 *
 	 * @return the sub type
 	 */
 	public String getSubType();

	/**
	 * Gets the description.
	 *
	 * @return the description
	 */
	public String getDescription();

	/**
	 * Gets the information status.
	 *
	 * @return the information status
	 */
	public char getInformationStatus();
}
