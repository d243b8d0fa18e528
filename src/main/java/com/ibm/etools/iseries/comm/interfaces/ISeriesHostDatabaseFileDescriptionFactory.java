package com.ibm.etools.iseries.comm.interfaces;

/**
 * Hands out the default implementations; each call returns a new, unshared instance.
 */
public class ISeriesHostDatabaseFileDescriptionFactory implements IISeriesHostDatabaseFileDescriptionFactory {

	public static String copyright = "© Copyright IBM Corp 2008.";

   /**
    * Returns a new instance of a IISeriesHostFormatDefinition
    * @return an IISeriesHostFormatDefinition (a new instance)
    */
   public IISeriesHostFormatDefinition createFormatDefinition() {
      // The returned format has a null field list until setFields is called.
      return new ISeriesHostFormatDefinition();
   }

   /**
    * Returns a new instance of a IISeriesHostDatabaseField
    * @return an IISeriesHostDatabaseField
    */
   public IISeriesHostDatabaseField createDatabaseField() {
      return new ISeriesHostDatabaseField();
   }      
   
}
