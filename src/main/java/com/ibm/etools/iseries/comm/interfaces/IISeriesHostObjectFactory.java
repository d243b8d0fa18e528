/*
 * Creates a name-only object entry from a library and object name.
 */
package com.ibm.etools.iseries.comm.interfaces;

public interface IISeriesHostObjectFactory
{
	public static final String Copyright = "(C) Copyright IBM Corp. 2002, 2003.  All Rights Reserved.";

	public IISeriesHostObjectNameOnly createObject(String library, String object);
}
