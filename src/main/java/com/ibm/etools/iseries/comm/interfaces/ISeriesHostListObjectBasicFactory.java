/*
 * List factory that creates a new basic-detail object or member on each call, except for IFS
 * folders, which get the brief class. Whether sizes are wanted is a setting that starts as true.
 */
package com.ibm.etools.iseries.comm.interfaces;

public class ISeriesHostListObjectBasicFactory 
implements IISeriesHostListObjectFactory
{
     public static final String Copyright =
"(C) Copyright IBM Corp. 2002, 2003.  All Rights Reserved.";

     /**
      * Protected, so subclasses can change this default, and callers can change it through
      * setWantToIncludeSize.
      */
     protected boolean wantSize = true;
    
     public boolean wantToIncludeSize()
     {
        return wantSize;
     }
   
     public void setWantToIncludeSize(boolean wantSize) 
     {
     	this.wantSize = wantSize;
     }
     
     public IISeriesHostObjectNameOnly createLibraryObject()
     {
        return new ISeriesHostObjectBasic();
     }

     /**
      * Type and attribute are ignored; every object gets the basic class.
      */
     public IISeriesHostObjectNameOnly createObject(String type,
                                                    String attribute)
     {
        return new ISeriesHostObjectBasic();
     }

     public IISeriesHostObjectNameOnly createIFSFolderObject()
     {
        return new ISeriesHostObjectBrief();
     }
     
     public IISeriesHostMemberNameOnly createSourceMember()
     {
        return new ISeriesHostMemberBasic();
     }

     public IISeriesHostMemberNameOnly createDataMember()
     {
        return new ISeriesHostMemberBasic();
     }
}
