package com.ibm.etools.iseries.comm.interfaces;

/**
 * The basic values of a field description, as set.
 */
public class ISeriesHostFieldBasic implements IISeriesHostFieldBasic
{
	/**
	 * All these strings stay null until their setter runs, so callers that concatenate or compare
	 * them must allow for that.
	 */
	private String library;
	private String file;
	private String record;
	private String name;
	private String description;
	private String editCode;
	private String editWord;
	private String alternativeName;
	private String columnHeading1;
	private String columnHeading2;
	private String columnHeading3;
	private String dateTimeFormat;
	private char dataType;
	private char use;
	private char dateTimeSeparator;
	private int digits;
	private int decimalPosition;
	/**
	 * 0 until set, as are digits and decimal position.
	 */
	private int dataCCSID;
	private boolean nullValuesAllowed;

	/**
	 * Read directly by subclasses.
	 */
	protected int length;
	/**
	 * Filled only by setText; no getter returns it, so the value reaches only subclasses that read
	 * the field.
	 */
	protected String text;

	public String getLibrary()
	{
		return library;
	}

	public String getFile()
	{
		return file;
	}

	public String getRecord()
	{
		return record;
	}

	public String getName()
	{
		return name;
	}

	public char getDataType()
	{
		return dataType;
	}

	/**
	 * Reads the protected field, so a value that a subclass assigns directly shows here, as well
	 * as one from setLength.
	 */
	public int getLength()
	{
		return length;
	}

	public int getDigits()
	{
		return digits;
	}

	public int getDecimalPosition()
	{
		return decimalPosition;
	}

	public int getDataCCSID()
	{
		return dataCCSID;
	}

	public String getDateTimeFormat()
	{
		return dateTimeFormat;
	}

	public char getDateTimeSeparator()
	{
		return dateTimeSeparator;
	}

	public char getUse()
	{
		return use;
	}

	public String getEditCode()
	{
		return editCode;
	}

	public String getEditWord()
	{
		return editWord;
	}

	public String getAlternativeName()
	{
		return alternativeName;
	}

	public String getColumnHeading1()
	{
		return columnHeading1;
	}

	public String getColumnHeading2()
	{
		return columnHeading2;
	}

	public String getColumnHeading3()
	{
		return columnHeading3;
	}

	public String getDescription()
	{
		return description;
	}

	/**
	 * False until setNullValuesAllowed(true) is called.
	 */
	public boolean getNullValuesAllowed()
	{
		return nullValuesAllowed;
	}

	public void setLibrary(String library)
	{
		this.library = library;
	}

	public void setFile(String file)
	{
		this.file = file;
	}

	public void setRecord(String record)
	{
		this.record = record;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	/**
	 * Stores into the protected text field; it is not the description, which setDescription keeps
	 * apart.
	 */
	public void setText(String text)
	{
		this.text = text;
	}

	public void setDescription(String description)
	{
		this.description = description;
	}

	public void setEditCode(String editCode)
	{
		this.editCode = editCode;
	}

	public void setEditWord(String editWord)
	{
		this.editWord = editWord;
	}

	public void setAlternativeName(String alternativeName)
	{
		this.alternativeName = alternativeName;
	}

	public void setColumnHeading1(String columnHeading1)
	{
		this.columnHeading1 = columnHeading1;
	}

	public void setColumnHeading2(String columnHeading2)
	{
		this.columnHeading2 = columnHeading2;
	}

	public void setColumnHeading3(String columnHeading3)
	{
		this.columnHeading3 = columnHeading3;
	}

	public void setDateTimeFormat(String dateTimeFormat)
	{
		this.dateTimeFormat = dateTimeFormat;
	}

	public void setDataType(char dataType)
	{
		this.dataType = dataType;
	}

	public void setUse(char use)
	{
		this.use = use;
	}

	public void setDateTimeSeparator(char dateTimeSeparator)
	{
		this.dateTimeSeparator = dateTimeSeparator;
	}

	public void setLength(int length)
	{
		this.length = length;
	}

	public void setDigits(int digits)
	{
		this.digits = digits;
	}

	public void setDecimalPosition(int decimalPosition)
	{
		this.decimalPosition = decimalPosition;
	}

	public void setDataCCSID(int dataCCSID)
	{
		this.dataCCSID = dataCCSID;
	}

	/**
	 * Only the flag is kept; nothing else in the description changes with it.
	 */
	public void setNullValuesAllowed(boolean nullValuesAllowed)
	{
		this.nullValuesAllowed = nullValuesAllowed;
	}
}
