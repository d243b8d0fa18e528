/*
 * Holds one record format of a database file: its library, file, name, level identifier,
 * description, record length, CCSID, a DBCS-or-graphic flag and the list of its fields. Every
 * getter returns what its setter stored, and nothing is derived or checked.
 */
package com.ibm.etools.iseries.comm.interfaces;

import java.util.List;

public class ISeriesHostFormatDefinition implements IISeriesHostFormatDefinition
{
     public static final String Copyright =
"(C) Copyright IBM Corp. 2003  All Rights Reserved.";

     private String _library;
     private String _file;
     private String _name;
     /**
      * Read through getID and written through setID.
      */
     private String _levelID;
     private String _description;
     /**
      * Record length and CCSID read as zero until their setters are called.
      */
     private int    _recordLength;
     private int    _ccsid;
     private boolean _dbcsGraphic;
     /**
      * Null until setFields is called. The list passed in is kept by reference, and getFields
      * returns that same list.
      */
     private List _fields;

     public String getName() {
        return _name;
     }

     public int getLength() 
     {
        return _recordLength;
     }

     public int getCCSID() 
     {
        return _ccsid;
     }

     public boolean hasDBCSorGraphicData() 
     {
        return _dbcsGraphic;
     }

     public List getFields() {
        return _fields;
     }
    
     public void setName(String name)
     {
       _name = name;
     }

     public void setLength(int length)
     {
        _recordLength = length;
     }

     public void setCCSID(int ccsid)
     {
        _ccsid = ccsid;
     }

     public void setDBCSorGraphicData(boolean dbcsGraphicData) 
     {
        _dbcsGraphic = dbcsGraphicData;
     }

     public void setFields(List fields)
     {
        _fields = fields;
     }

     public String getDescription()
     {
        return _description;
     }
   
     public String getID() 
     {
        return _levelID;
     }

     public void setDescription(String description)
     {
        _description = description;
     }

     public void setID(String id) 
     {
        _levelID = id;
     }

   public String getFile()
   {
      return _file;
   }

   public void setFile(String file)
   {
      _file = file;
   }
   
   public String getLibrary()
   {
      return _library;
   }

   public void setLibrary(String library)
   {
      _library = library;
   }

}
