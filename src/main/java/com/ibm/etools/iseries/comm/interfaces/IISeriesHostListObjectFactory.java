/*
 * Combines the list base and object factories to create library, IFS folder, source member and
 * data member entries while listing objects.
 */
package com.ibm.etools.iseries.comm.interfaces;

public interface IISeriesHostListObjectFactory extends IISeriesHostListBaseFactory,IISeriesHostObjectFactory
{
	public static final String Copyright = "(C) Copyright IBM Corp. 2002, 2003.  All Rights Reserved.";

	public boolean wantToIncludeSize();

	public IISeriesHostObjectNameOnly createLibraryObject();
	public IISeriesHostObjectNameOnly createIFSFolderObject();
	public IISeriesHostMemberNameOnly createSourceMember();
	public IISeriesHostMemberNameOnly createDataMember();
}
