/*
 * Declares a readable and writable description of a database field: where it lies (library, file,
 * record, name), its type and size values, data CCSID, date-time format, use, editing, alternative
 * name, headings, description and whether nulls are allowed. ISeriesHostFieldBasic implements it
 * by storing each value as given.
 */
package com.ibm.etools.iseries.comm.interfaces;

/**
 * The basic description of a field: where it is, its type, size, editing and headings.
 */
public interface IISeriesHostFieldBasic
{
	public String getLibrary();

	public String getFile();

	public String getRecord();

	public String getName();

	public char getDataType();

	public int getLength();

	public int getDigits();

	public int getDecimalPosition();

	public int getDataCCSID();

	public String getDateTimeFormat();

	public char getDateTimeSeparator();

	public char getUse();

	public String getEditCode();

	public String getEditWord();

	public String getAlternativeName();

	public String getColumnHeading1();

	public String getColumnHeading2();

	public String getColumnHeading3();

	public String getDescription();

	public boolean getNullValuesAllowed();

	public void setLibrary(String library);

	public void setFile(String file);

	public void setRecord(String record);

	public void setName(String name);

	/**
	 * Text can be set, but the interface has no getter for it; ISeriesHostFieldBasic keeps it in a
	 * protected field for subclasses.
	 */
	public void setText(String text);

	public void setDescription(String description);

	public void setEditCode(String editCode);

	public void setEditWord(String editWord);

	public void setAlternativeName(String alternativeName);

	public void setColumnHeading1(String columnHeading1);

	public void setColumnHeading2(String columnHeading2);

	public void setColumnHeading3(String columnHeading3);

	public void setDateTimeFormat(String dateTimeFormat);

	public void setDataType(char dataType);

	public void setUse(char use);

	public void setDateTimeSeparator(char dateTimeSeparator);

	public void setLength(int length);

	public void setDigits(int digits);

	public void setDecimalPosition(int decimalPosition);

	public void setDataCCSID(int dataCCSID);

	public void setNullValuesAllowed(boolean nullValuesAllowed);
}
