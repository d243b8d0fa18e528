package com.ibm.etools.iseries.comm.interfaces;

/**
 * The element of the exhaustive object list; it holds what a basic object holds.
 */
public class ISeriesHostObjectExhaustive extends ISeriesHostObjectBasic
{
}
