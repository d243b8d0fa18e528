/*
 * Extends the list base factory to create the format definitions and database fields that describe
 * a database file.
 */
package com.ibm.etools.iseries.comm.interfaces;

public interface IISeriesHostDatabaseFileDescriptionFactory extends IISeriesHostListBaseFactory
{
	public static final String Copyright = "(C) Copyright IBM Corp. 2002, 2003.  All Rights Reserved.";

	public IISeriesHostFormatDefinition createFormatDefinition();
	public IISeriesHostDatabaseField createDatabaseField();
}
