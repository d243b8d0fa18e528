/*
 * Describes a database file through IGC field and literal flags, access path properties,
 * logical-file kind, source-file flag, language id and the files it is based on. Every getter
 * declares a checked Exception that callers must handle, while the setters declare none.
 */
package com.ibm.etools.iseries.comm.interfaces;

import java.util.List;

public interface IISeriesHostFileDefinition
{
	public static final String Copyright = "(C) Copyright IBM Corp. 2002, 2003.  All Rights Reserved.";

	/**
	 * Two-letter access path sequence codes, held as Strings like the value setAccessPathType
	 * takes.
	 */
	String ARRIVAL_SEQ = "AR";
	String KEYED_FCFO_SEQ = "KC";
	String KEYED_FIFO_SEQ = "KF";
	String KEYED_LIFO_SEQ = "KL";
	String KEYED_NO_ORDER_SEQ = "KN";
	String KEYED_UNIQUE_SEQ = "KU";
	String ENCODED_VECTOR_SEQ = "EV";

	public boolean getIGCField() throws Exception;
	public boolean getIGCLiteral() throws Exception;
	public boolean getAlternateSequence() throws Exception;
	public boolean getKeyedAccessPath() throws Exception;
	public boolean getSelectOmitLF() throws Exception;
	public boolean getDynamicSelect() throws Exception;
	public String getAccessPathType() throws Exception;
	/**
	 * The count is set on its own through setBasedOnCount and is not derived here from the list
	 * that addBasedOnFile builds.
	 */
	public int getBasedOnCount() throws Exception;
	public boolean isJoinLogicalFile() throws Exception;
	public boolean isSourceFile() throws Exception;
	public String getLangId() throws Exception;
	public List getBasedOnFiles() throws Exception;

	public void setIGCField(boolean igcField);
	public void setIGCLiteral(boolean igcLiteral);
	public void setAlternateSequence(boolean alternateSequence);
	public void setKeyedAccessPath(boolean keyedAccessPath);
	public void setSelectOmitLF(boolean selectOmitLF);
	public void setDynamicSelect(boolean dynamicSelect);
	public void setAccessPathType(String accessPathType);
	public void setBasedOnCount(int basedOnCount);
	public void setJoinLogicalFile(boolean joinLogicalFile);
	public void setIsSourceFile(boolean sourceFile);
	public void setLangId(String langId);
	
	public void addBasedOnFile(String library, String file, String member);
}
