/*
 * List factory that returns a new name-only object or member for every request and never asks for
 * sizes. The type and attribute given to createObject do not change the result.
 */
package com.ibm.etools.iseries.comm.interfaces;

public class ISeriesHostListObjectNameOnlyFactory 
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
     * Each call creates a separate instance, whatever the type and attribute.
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
