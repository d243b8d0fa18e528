/*
 * List factory that always asks for sizes. It creates a new exhaustive object for libraries and
 * other objects, a brief one for IFS folders, and a basic one for source and data members.
 */
package com.ibm.etools.iseries.comm.interfaces;

public class ISeriesHostListObjectExhaustiveFactory 
implements IISeriesHostListObjectFactory
{
     public static final String Copyright =
"(C) Copyright IBM Corp. 2002, 2003.  All Rights Reserved.";
  
    public boolean wantToIncludeSize()
    {
       return true;
    }

    public IISeriesHostObjectNameOnly createLibraryObject()
    {
       return new ISeriesHostObjectExhaustive();
    }
    
    public IISeriesHostObjectNameOnly createObject(String type,
                                                   String attribute)
    {
       return new ISeriesHostObjectExhaustive();
    }

    /**
     * Folders get the brief class here, not the exhaustive one used for other objects.
     */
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
