/*
 * Joins the basic object attributes and the brief member ones into one type.
 */
package com.ibm.etools.iseries.comm.interfaces;

public interface IISeriesHostMemberBasic extends IISeriesHostObjectBasic, IISeriesHostMemberBrief {

	static String copyright = "\u00a9 Copyright IBM Corp 2008."; //$NON-NLS-1$
}
