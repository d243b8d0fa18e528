/*
 * List factory that returns one shared name-array instance for every object request and one shared
 * member-name array for every member request. The same two instances keep coming back until reset
 * swaps both for new ones.
 */
package com.ibm.etools.iseries.comm.interfaces;

public class ISeriesHostListObjectNameArrayFactory 
implements IISeriesHostListObjectFactory
{
     public static final String Copyright =
"(C) Copyright IBM Corp. 2002, 2003.  All Rights Reserved.";

    /**
     * Returned by all three object create methods, so every object handed out between resets is
     * this same instance.
     */
    private ISeriesHostObjectNameArray names = 
        new ISeriesHostObjectNameArray();

    private IISeriesHostMemberNameOnly memberNames = 
        new ISeriesHostMemberNameArray();
  
    public boolean wantToIncludeSize()
    {
       return false;
    }

    public IISeriesHostObjectNameOnly createLibraryObject()
    {
       return names;
    }
    
    public IISeriesHostObjectNameOnly createObject(String type,
                                                   String attribute)
    {
       return names;
    }

    public IISeriesHostObjectNameOnly createIFSFolderObject()
    {
       return names;
    }

    public IISeriesHostMemberNameOnly createSourceMember()
    {
       return memberNames;
    }

    public IISeriesHostMemberNameOnly createDataMember()
    {
       return memberNames;
    }

    /**
     * Replaces both shared instances. Objects handed out earlier are left as they are; they are
     * only no longer returned.
     */
    public void reset()
    {
        names = new ISeriesHostObjectNameArray();
        memberNames = new ISeriesHostMemberNameArray();
    }
}
