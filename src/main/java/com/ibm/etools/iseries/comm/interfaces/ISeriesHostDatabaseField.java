/*
 * Holds the description of one database field. On top of the basic field attributes it inherits,
 * it keeps allocated and display lengths, CCSID and DBCS flags, derived-field settings, encoding
 * and UCS-2 flags, and a list of keywords with their parameters. Values are stored one by one
 * through setters. Keywords are appended with addKeyword in call order. toString joins the
 * inherited attributes, the local ones and every keyword into a multi-line dump. Apart from the
 * edit code symbol, no setter checks its value or relates it to any other field.
 */
package com.ibm.etools.iseries.comm.interfaces;

import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

public class ISeriesHostDatabaseField extends ISeriesHostFieldBasic
implements IISeriesHostDatabaseField, IDataBaseFieldConstants
 {
      public static final String Copyright =
"(C) Copyright IBM Corp. 2002, 2003.  All Rights Reserved.";

 /**
  * Pairs one keyword name with its parameter array. The array is kept by reference, not copied, so
  * later changes the caller makes to it show here and in toString.
  */
 private class Keyword implements IISeriesHostFieldKeyword
 {
   String _name;
   String[] _parameters;

   public Keyword(String name, String[] parameters)
   {
      _name = name;
      _parameters = parameters;
   }

   public String getName()
   {
      return _name;
   }

   public String[] getParameters()
   {
      return _parameters;
   }

   public void setName(String name)
   {
      _name = name;
   }

   public void setParameters(String parms[])
   {
      _parameters = parms;
   }
 }

    private int allocatedLength;
    /**
     * Starts as the null character and keeps that value until setReferenceShift is called;
     * toString appends it as it is.
     */
    private char referenceShift = '\0';
    /**
     * Starts as a blank, the same value setEditCodeSymbol stores for a null character, so this
     * class's own code never leaves '\0' here.
     */
    private char editCodeSymbol = ' ';

    /**
     * These flags have package access, so classes in this package can read or set them without the
     * accessors.
     */
    boolean ccsidSpecified;

    boolean dbcsAlternateType;
    boolean dbcsTextDescription;
    boolean dbcsColumnHeadings;
    boolean dbcsValidity;
    private int dtflags;

    /**
     * Derived-field settings are stored and returned as given, with no range check between the
     * substring start and end.
     */
    private byte   derivedOperator;
    private String referencedField;
    private int    subStringStart;
    private int    subStringEnd;

    /**
     * These have package access like the flags above, so other classes in this package can set
     * them directly.
     */
    int displayLength;
    int encodingScheme;
    boolean minDisplayLengthFlag;
    boolean lenDisplayFlag;
    boolean ucs2ConversionFlag;

    /**
     * Holds Keyword objects in the order addKeyword was called. Two keywords with the same name
     * are kept as separate entries.
     */
    Vector keywords = new Vector();

    public int getAllocatedLength()
    {
       return allocatedLength;
    }

    /**
     * Not linked to the inherited length; toString prints both values side by side.
     */
    public void setAllocatedLength(int length)
    {
       allocatedLength = length;
    }

    public char getReferenceShift()
    {
       return referenceShift;
    }

    public void setReferenceShift(char referenceShift)
    {
       this.referenceShift = referenceShift;
    }

    /**
     * Always appends a new entry, even when a keyword of the same name is already present, and
     * keeps the given array reference.
     */
    public void addKeyword(String name, String[] parameters)
    {
        keywords.add(new Keyword( name, parameters));
    }

    /**
     * Returns the live Vector rather than a copy, so adding or removing elements changes what
     * toString prints. toString casts every element to Keyword, so only entries made through
     * addKeyword belong in it.
     */
    public Collection getKeywords()
    {
      return keywords;
    }

    /**
     * Reports only this flag; it is separate from the CCSID value that getDataCCSID returns.
     */
    public boolean isCCSIDSpecified()
    {
       return ccsidSpecified;
    }

    public void setCCSIDSpecified(boolean ccsidSpecified)
    {
       this.ccsidSpecified = ccsidSpecified;
    }

    /**
     * Sets the edit code symbol. A null character resets it to a blank.
     *
     */
    public void setEditCodeSymbol(char symbol)
    {
        if(symbol != '\0')
            editCodeSymbol = symbol;
        else
            editCodeSymbol = ' ';
    }

    /**
     * Returns the editCodeSymbol.
     *
     */
    public char getEditCodeSymbol()
    {
        return editCodeSymbol;
    }


    /**
     * Builds one "label: value" line per attribute. Most values come through getters, while length
     * and text are read straight from the superclass fields. One line per keyword follows. For
     * example, keyword X with parameters {"A","B"} adds "keyword: X parameters: A B ", with a
     * space left after each parameter.
     */
    public String toString()
    {
      StringBuffer info = new StringBuffer();

      // A null library is written as "null" instead of failing.
      info.append(getLibrary() + "/" + getFile());
      info.append("\n");
      info.append("Record: ");
      info.append(getRecord());
      info.append("  Field name: ");
      info.append(getName());
      info.append("\n");
      info.append("type: ");
      info.append(getDataType());
      info.append("\n");
      info.append("length: ");
      info.append(super.length);
      info.append("\n");
      info.append("allocatedLength: ");
      info.append(allocatedLength);
      info.append("\n");
      info.append("decimalPositions: ");
      info.append(getDecimalPosition());
      info.append("\n");
      info.append("digits: ");
      info.append(getDigits());
      info.append("\n");
      info.append("ccsid: ");
      info.append(getDataCCSID());
      info.append("\n");
      info.append("dattimfmt: ");
      info.append(getDateTimeFormat());
      info.append("\n");
      info.append("dattimsep: ");
      info.append(getDateTimeSeparator());
      info.append("\n");
      info.append("referenceShift: ");
      info.append(referenceShift);
      info.append("\n");
      info.append("usage: ");
      info.append(getUse());
      info.append("\n");
      info.append("editCode: ");
      info.append(getEditCode());
      info.append("\n");
      info.append("alias: ");
      info.append(getAlternativeName());
      info.append("\n");
      info.append("column heading 1: ");
      info.append(getColumnHeading1());
      info.append("\n");
      info.append("column heading 2: ");
      info.append(getColumnHeading2());
      info.append("\n");
      info.append("column heading 3: ");
      info.append(getColumnHeading3());
      info.append("\n");
      info.append("text: ");
      info.append(super.text);
      info.append("\n");
      info.append("editword: ");
      info.append(getEditWord());
      info.append("\n");
      info.append("varLength: ");
      info.append(getDescription());
      info.append("\n");
      info.append("allowNull: ");
      info.append(getNullValuesAllowed());
      info.append("\n");
      info.append("ccsidSpecified: ");
      info.append(ccsidSpecified);
      info.append("\n");

      // Reads the length of each keyword's parameter array, so every keyword passed through
      // addKeyword is expected to carry a non-null array here.
      Keyword keyword;

      for (Iterator i = keywords.iterator(); i.hasNext();)
      {
        keyword = (Keyword) i.next();
        info.append("keyword: ");
        info.append(keyword._name);
        info.append(" parameters: ");

        for (int idx = 0; idx < keyword._parameters.length; ++idx)
        {
          info.append(keyword._parameters[idx]);
          info.append(" ");
        }
        info.append("\n");
      }

      return info.toString();

    }

    public boolean isDBCSAlternateTypeField()
    {
        return dbcsAlternateType;
    }

    public boolean isDBCSColumnHeadings()
    {
        return dbcsColumnHeadings;
    }

    public boolean isDBCSTextDescription()
    {
        return dbcsTextDescription;
    }

    public boolean isDBCSValidityCheckingLiterals()
    {
        return dbcsValidity;
    }

    public void setDBCSAlternateTypeField(boolean flag)
    {
        dbcsAlternateType = flag;
    }

    public void setDBCSColumnHeadings(boolean flag)
    {
        dbcsColumnHeadings = flag;
    }

    public void setDBCSTextDescription(boolean flag)
    {
        dbcsTextDescription = flag;
    }

    public void setDBCSValidityCheckingLiterals(boolean flag)
    {
        dbcsValidity = flag;
    }

    public void setDerivedOperator(byte operator)
    {
        derivedOperator = operator;
    }

    public void setReferencedField(String referencedField)
    {
        this.referencedField = referencedField;
    }

    public void setSubstringEnd(int end)
    {
        subStringEnd = end;
    }

    public void setSubstringStart(int start)
    {
        subStringStart = start;
    }

    public byte   getDerivedOperator()
    {
        return derivedOperator;
    }

    public String getReferencedField()
    {
        return referencedField;
    }

    public int    getSubstringEnd()
    {
        return subStringEnd;
    }

    public int    getSubstringStart()
    {
        return subStringStart;
    }

    public int getDTFlags()
    {
        return dtflags;
    }

    public void setDTFlags(int flag)
    {
        dtflags = flag;
    }

    public int getDisplayLength()
    {
        return displayLength;
    }

    public boolean isConvertUCS2()
    {
        return ucs2ConversionFlag;
    }

    public boolean isMinimumDisplayLength()
    {
        return minDisplayLengthFlag;
    }

    public boolean isDisplayLengthSpecified()
    {
        return lenDisplayFlag;
    }

    public int getEncodingScheme()
    {
        return encodingScheme;
    }

    /**
     * Stores the length only. isDisplayLengthSpecified reports lenDisplayFlag, which is set on its
     * own through setIsDisplayLengthSpecified.
     */
    public void setDisplayLength(int length)
    {
        displayLength = length;
    }

    public void setIsConvertUCS2(boolean convert)
    {
        ucs2ConversionFlag = convert;
    }

    public void setIsMinimumDisplayLength(boolean value)
    {
        minDisplayLengthFlag = value;
    }

    public void setIsDisplayLengthSpecified(boolean value)
    {
        lenDisplayFlag = value;
    }

    public void setEncodingScheme(int encodingScheme)
    {
        this.encodingScheme = encodingScheme;
    }

 }
