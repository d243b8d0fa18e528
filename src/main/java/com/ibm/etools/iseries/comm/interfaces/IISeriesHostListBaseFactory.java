package com.ibm.etools.iseries.comm.interfaces;

/**
 * Marks the factories that create the elements of host lists.
 */
public interface IISeriesHostListBaseFactory
{
}
