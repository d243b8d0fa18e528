package com.ibm.etools.iseries.comm.interfaces;

import java.io.PrintWriter;

/**
 * Brief object that also carries the name of the file holding the member.
 */
public class ISeriesHostMemberBrief extends ISeriesHostObjectBrief 
implements IISeriesHostMemberBrief {

	public static String copyright = "© Copyright IBM Corp 2008.";

    /**
     * the file field.
     */
    private String file;
    
    /**
     * Default constructor
     */
    public ISeriesHostMemberBrief() {
        super();
    }

    /**
     * Gets the file for the object.
     * For example, the file for <code>/qcom/qlangspc.file/qgphlguu.mbr</code> is "qlangspc".
     * @return the file
     */
    public String getFile() {
        return file;
    }

    /** 
     * {@inheritDoc}
     */
    public void setFile(String file) {
        this.file = file;
    }

    /**
     * Returns a readable String representation of the Object.
     */
    public String toString() {
    	// Library L, file F, name M and type T give "L/F/M.T"; with subtype S, "L/F/M.T.S".
    	String suffix = null;    	
    	if (getSubType() == null)
    		suffix= getName() + "." + getType();
    	else
    		suffix= getName() + '.' + getType() + '.' + getSubType();
        return  library + "/" + file + "/" + suffix;
    }
    
    /**
     * Writes out all of the Object's information to the PrintWriter
     * @param out the print writer to write the data to
     */
    public void writeObjectInfo(PrintWriter out) {
        // Writes the header and the brief fields, then flushes; subclasses call this first and add
        // their own lines after it.
        out.println("MEMBER INFO:");
        out.println("------------");
        out.println(" : library = "+ library);
        out.println(" : file = "+ file);
        out.println(" : name    = "+ name);
        out.println(" : type    = "+ getType() );
        out.println(" : subtype = "+ getSubType()  );
        out.println(" : text    = '"+ getDescription()  +"'");
        out.println(" : status    = '"+ getInformationStatus()  +"'");        
        out.flush();
    }  
    
}
