/*
 * List factory that creates a new brief object or member for every request, whatever the kind or
 * the type and attribute given, and never asks for sizes.
 */
package com.ibm.etools.iseries.comm.interfaces;

public class ISeriesHostListObjectBriefFactory 
implements IISeriesHostListObjectFactory{
     public static final String Copyright =
"(C) Copyright IBM Corp. 2002, 2003.  All Rights Reserved.";

    public boolean wantToIncludeSize()
    {
       return false;
    }

    public IISeriesHostObjectNameOnly createLibraryObject()
    {
       return new ISeriesHostObjectBrief();       
    }
    
    /**
     * The type and attribute arguments do not affect the class created.
     */
    public IISeriesHostObjectNameOnly createObject(String type,
                                                   String attribute)
    {
       return new ISeriesHostObjectBrief();
    }

    public IISeriesHostObjectNameOnly createIFSFolderObject()
    {
       return new ISeriesHostObjectBrief();
    }
   
    public IISeriesHostMemberNameOnly createSourceMember()
    {
       return new ISeriesHostMemberBrief();
    }

    public IISeriesHostMemberNameOnly createDataMember()
    {
       return new ISeriesHostMemberBrief();
    }
}
