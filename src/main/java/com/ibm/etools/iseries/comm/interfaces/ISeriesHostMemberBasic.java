package com.ibm.etools.iseries.comm.interfaces;

import java.io.PrintWriter;
import java.util.Date;

/**
 * Brief member plus creation date, change date and size. Equality uses only library, file and
 * name.
 */
public class ISeriesHostMemberBasic extends ISeriesHostMemberBrief
implements IISeriesHostMemberBasic {

	public static String copyright = "© Copyright IBM Corp 2008.";

	/**
	 * the createDate field.
	 */
    protected Date createDate;             // Date created
    
	/**
	 * the changeDate field.
	 */
    protected Date changeDate;             // Date changed
    
	/**
	 * the size field.
	 */
    protected long size;
	    

    
    /**
     * Default constructor
     */
    public ISeriesHostMemberBasic() {
        super();
    }

    /**
     * Sets the date the file or member was created
     * @param date the date created
     */
    public void setDateCreated(Date date) {
        this.createDate = date;
    }
    
    /**
     * Sets the date the file or member was changed
     * @param date the date changed     
     */
    public void setDateModified(Date date){
        this.changeDate = date;
    }
    
    /**
     * Sets the size of the file or member
     * @param size the size
     */
    public void setSize(long size){
        this.size = size;
    }

    /**
     * Gets the date the file or member was created.  
     * May return null if not set.
     * @return the date created in a Date Object
     */
    public Date getDateCreated() {
        return createDate;
    }

    /**
     * Gets the date the file or member was changed.
     * May return null if not set.
     * @return the date changed in a Date Object
     */
    public Date getDateModified() {
        return changeDate;
    }

    /**
     * Gets the size of the file or member.
     * @return the size of the file or member
     */
    public long getSize(){
        return size;
    }
     
    /**
     * Writes out all of the Object's information to the PrintWriter
     * @param out the print writer to write the data to
     */
    public void writeObjectInfo(PrintWriter out) {
        super.writeObjectInfo(out);
        // Only the change date and size are added to the inherited dump; the creation date is not
        // written.
        out.println(" : chgDate = "+ changeDate);
        out.println(" : size    = "+ size);
        out.flush();
    }  
	    
 	/**
 	 * Determines whether another object is equal to this object by comparing the name, file, and library.
 	 */
    public boolean equals(Object o) {
    	// The same reference is equal even when name, file or library is null.
    	if (this == o) return true;
    	if (!(o instanceof ISeriesHostMemberBasic)) return false;
    	// A null name, file or library on either side makes the result false, and dates and size
    	// are never compared.
    	if ( (getName() == null) || (((ISeriesHostMemberBasic) o).getName() == null) || (!getName().equals( ((ISeriesHostMemberBasic)o).getName() ) ) ) return false;
    	if ( (getFile() == null)|| (((ISeriesHostMemberBasic) o).getFile() == null)  || (!getFile().equals( ((ISeriesHostMemberBasic)o).getFile() ) ) ) return false;    		
    	if ( (getLibrary() == null) || (((ISeriesHostMemberBasic) o).getLibrary() == null) || (!getLibrary().equals( ((ISeriesHostMemberBasic)o).getLibrary() ) ) ) return false;
    	return true;
    }
    
    /**
     * Returns a hash code for this object, generated from the object's absolute name.
     */
    public int hashCode() {
    	// Built from the full-name string, in which null parts read "null", so this does not fail
    	// on null. Equal members share library, file and name and so get the same hash.
    	return getAbsoluteName().hashCode();
    }
    
    /**
     * Returns the absolute name of this member.
     * This is the same as the fully qualified name of the member.    
     * @return absolute name in library/file(name) format.
     */
    public String getAbsoluteName() {
    	return getFullName();
    }

	/**
	 * {@inheritDoc}
	 */
    public String getFullName() {
        // Library "L", file "F" and name "M" give "L/F(M)". 40 is only the starting capacity.
        StringBuilder fullname = new StringBuilder(40);
        fullname.append(getLibrary());
        fullname.append('/');
        fullname.append(getFile());
        fullname.append('(');
        fullname.append(getName());
        fullname.append(')');
        return fullname.toString();
    }
    
}
