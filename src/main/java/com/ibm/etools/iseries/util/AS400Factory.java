/*
 * Lazily creates one shared factory and, on the first getAS400 call, a default AS400 object that
 * later calls return again.
 */
package com.ibm.etools.iseries.util;

import com.ibm.as400.access.AS400;

public class AS400Factory
{
	private static AS400Factory factory = null;
	private AS400 as400 = null;
	
	/**
	 * Private, so instances come only from getInstance.
	 */
	private AS400Factory()
	{
	}
	
	public static final AS400Factory getInstance()
	{
		if (factory == null)
		{
			factory = new AS400Factory();
		}
		return factory;
	}
	
	public AS400 getAS400()
	{
		if (as400 == null)
		{
			as400 = new AS400();
		}
		return as400;
	}
}
