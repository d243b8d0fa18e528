package com.ibm.etools.iseries.comm.interfaces;

/**
 * Constants for database field descriptions.
 */
public interface IDataBaseFieldConstants
{
}
