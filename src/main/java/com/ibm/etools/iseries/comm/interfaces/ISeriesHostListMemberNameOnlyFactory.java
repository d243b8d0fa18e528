/*
 * List factory that hands out a new name-only object or member for each request. It ignores the
 * type and attribute passed to createObject, and wantToIncludeSize reports that sizes are not
 * wanted.
 */
package com.ibm.etools.iseries.comm.interfaces;

public class ISeriesHostListMemberNameOnlyFactory 
implements IISeriesHostListObjectFactory
{
     public static final String Copyright =
"(C) Copyright IBM Corp. 2002, 2003.  All Rights Reserved.";
  
    public boolean wantToIncludeSize()
    {
       return false;
    }

    public IISeriesHostObjectNameOnly createLibraryObject()
    {
       return new ISeriesHostObjectNameOnly();
    }
    
    /**
     * Type and attribute are not used, so every kind of object gets the same class.
     */
    public IISeriesHostObjectNameOnly createObject(String type,
                                                   String attribute)
    {
       return new ISeriesHostObjectNameOnly();
    }

    public IISeriesHostObjectNameOnly createIFSFolderObject()
    {
       return new ISeriesHostObjectNameOnly();
    }

    public IISeriesHostMemberNameOnly createSourceMember()
    {
       return new ISeriesHostMemberNameOnly();
    }

    public IISeriesHostMemberNameOnly createDataMember()
    {
       return new ISeriesHostMemberNameOnly();
    }
}
