/*
 * Creates spool file entries for a listing, either name-only or with the basic queue, status and
 * page details.
 */
package com.ibm.etools.iseries.comm.interfaces;

public interface IISeriesHostListSpoolFileFactory extends IISeriesHostListBaseFactory
{
	public static final String Copyright = "(C) Copyright IBM Corp. 2009.  All Rights Reserved.";
	
	public IISeriesHostSpoolFileNameOnly createSpoolFileNameOnly();
	public IISeriesHostSpoolFileBasic createSpoolFileBasic();
}
