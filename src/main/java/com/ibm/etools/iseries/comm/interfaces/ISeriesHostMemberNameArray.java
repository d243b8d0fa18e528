/*
 * A member name array that never stores a file: getFile always returns null and setFile discards
 * its argument.
 */
package com.ibm.etools.iseries.comm.interfaces;

public class ISeriesHostMemberNameArray extends ISeriesHostObjectNameArray
implements IISeriesHostMemberNameOnly {
	
	public static String copyright = "© Copyright IBM Corp 2008.";

    
    /**
     * {@inheritDoc}
     */
    public String getFile() {
        return null;  
    }
    
    /**
     * {@inheritDoc}
     */
    public void setFile(String name) {
        // ignore this.
    }

}
