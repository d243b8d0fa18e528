/*
 * Hands out a new spool file element on every call; the caller picks the name-only or the basic
 * kind by choosing the method.
 */
package com.ibm.etools.iseries.comm.interfaces;

/**
 * A default factory that creates spool file elements.
 * 
 */
public class ISeriesHostListSpoolFileFactory 
implements IISeriesHostListSpoolFileFactory {
   
   public static final String Copyright =
"(C) Copyright IBM Corp. 2009.  All Rights Reserved.";
    
   /**
    * {@inheritDoc}
    */
   public IISeriesHostSpoolFileNameOnly createSpoolFileNameOnly() 
   {
      return new ISeriesHostSpoolFileNameOnly();
   }

   /**
    * {@inheritDoc}
    */
   public IISeriesHostSpoolFileBasic createSpoolFileBasic() 
   {
      return new ISeriesHostSpoolFileBasic();
   }
}
