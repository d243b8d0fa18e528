package com.ibm.etools.iseries.comm.interfaces;

/**
 * A named object with its file, type, subtype, description and information status. The strings
 * are blank ("") and the status is STATUS_OK until set, but for the subtype, which stays null
 * while the object has none.
 */
public class ISeriesHostObjectBrief extends ISeriesHostObjectNameOnly
implements IISeriesHostObjectBrief
{
	private String file = "";
	private String type = "";
	private String subType;
	private String description = "";
	private char infoStatus = STATUS_OK;

	public void setFile(String file)
	{
		this.file = file;
	}

	public void setType(String type)
	{
		this.type = type;
	}

	public void setSubType(String subType)
	{
		this.subType = subType;
	}

	public void setInformationStatus(char infoStatus)
	{
		this.infoStatus = infoStatus;
	}

	public void setDescription(String description)
	{
		this.description = description;
	}

	public String getFile()
	{
		return file;
	}

	public String getType()
	{
		return type;
	}

	public String getSubType()
	{
		return subType;
	}

	public String getDescription()
	{
		return description;
	}

	public char getInformationStatus()
	{
		return infoStatus;
	}
}
