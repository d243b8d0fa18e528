/*
 * Describes one field of a database file format as readable and writable attributes on top of the
 * basic field interface. These cover lengths, CCSID and DBCS flags, edit code, reference,
 * substring and derived-operator details, display length and encoding. Instances come from
 * createDatabaseField in the database file description factory.
 */
package com.ibm.etools.iseries.comm.interfaces;

import java.util.Collection;

public interface IISeriesHostDatabaseField extends IISeriesHostFieldBasic
{
	public static final String Copyright = "(C) Copyright IBM Corp. 2002, 2003.  All Rights Reserved.";

	public int getAllocatedLength();

	public boolean isCCSIDSpecified();

	public char getReferenceShift();

	public int getLength();

	/**
	 * Keywords go in one at a time through addKeyword, each with an array of values, and come back
	 * together as an untyped Collection.
	 */
	public Collection getKeywords();

	public char getEditCodeSymbol();

	public boolean isDBCSAlternateTypeField();

	public boolean isDBCSTextDescription();

	public boolean isDBCSColumnHeadings();

	public boolean isDBCSValidityCheckingLiterals();

	/**
	 * Start and end are set separately; nothing here ties them to each other or to the length.
	 */
	public int getSubstringStart();

	public int getSubstringEnd();

	public String getReferencedField();

	public byte getDerivedOperator();

	public int getDTFlags();

	public int getDisplayLength();

	public boolean isConvertUCS2();

	public boolean isMinimumDisplayLength();

	public boolean isDisplayLengthSpecified();

	public int getEncodingScheme();

	public void setAllocatedLength(int allocatedLength);

	public void setCCSIDSpecified(boolean ccsidSpecified);

	public void setReferenceShift(char referenceShift);

	public void addKeyword(String keyword, String[] values);

	public void setEditCodeSymbol(char editCodeSymbol);

	public void setDBCSAlternateTypeField(boolean dbcsAlternateTypeField);

	public void setDBCSTextDescription(boolean dbcsTextDescription);

	public void setDBCSColumnHeadings(boolean dbcsColumnHeadings);

	public void setDBCSValidityCheckingLiterals(boolean dbcsValidityCheckingLiterals);

	public void setSubstringStart(int substringStart);

	public void setSubstringEnd(int substringEnd);

	public void setReferencedField(String referencedField);

	public void setDerivedOperator(byte derivedOperator);

	public void setDTFlags(int dtFlags);

	public void setDisplayLength(int displayLength);

	public void setIsConvertUCS2(boolean convertUCS2);

	public void setIsMinimumDisplayLength(boolean minimumDisplayLength);

	public void setIsDisplayLengthSpecified(boolean displayLengthSpecified);

	public void setEncodingScheme(int encodingScheme);
}
