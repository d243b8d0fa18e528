/*
 * Describes a record format of a database file: its owning library and file, name, length, CCSID,
 * id, description, DBCS flag and field list. Instances come from createFormatDefinition.
 */
package com.ibm.etools.iseries.comm.interfaces;

import java.util.List;

public interface IISeriesHostFormatDefinition
{
	public static final String Copyright = "(C) Copyright IBM Corp. 2002, 2003.  All Rights Reserved.";

	public String getLibrary();
	public String getFile();
	public String getName();
	public int getLength();
	public int getCCSID();
	public String getID();
	public String getDescription();
	public boolean hasDBCSorGraphicData();
	public List getFields();

	public void setName(String name);
	public void setLength(int length);
	public void setCCSID(int ccsid);
	public void setID(String id);
	public void setDescription(String description);
	public void setDBCSorGraphicData(boolean dbcsOrGraphicData);
	/**
	 * The field list is replaced as a whole; there is no per-field add.
	 */
	public void setFields(List fields);
	public void setLibrary(String library);
	public void setFile(String file);
}
