/*
 * Holds the attributes of a host database file: access path type, keyed and select/omit flags,
 * alternate sequence, dynamic select, IGC flags, join-logical and source-file flags, language
 * identifier, and the files it is based on. Each setter just stores its value, with no checks. The
 * based-on files are kept in two separate forms. One is a count set through setBasedOnCount; the
 * other is a list of text entries grown by addBasedOnFile. Neither one updates the other.
 */
package com.ibm.etools.iseries.comm.interfaces;

import java.util.ArrayList;
import java.util.List;

public class ISeriesHostFileDefinition implements IISeriesHostFileDefinition 
{
      public static final String Copyright =
"(C) Copyright IBM Corp. 2003  All Rights Reserved.";

      private String _accessPath;
      private boolean _altSeq;
      private boolean _dynamicSelect;
      private boolean _igcField;
      private boolean _igcLiteral;
      private boolean _keyedAccessPath;
      private boolean _selectOmitLF;
      private int     _basedOnCount;
      private boolean _jfile;
      private boolean _srcFile;
      /**
       * Entries are strings in the form built by addBasedOnFile. The list starts empty and nothing
       * here clears it.
       */
      private ArrayList _basedOnFiles = new ArrayList();
        private String _langId;

      public ISeriesHostFileDefinition() 
      {
         super();
      }

      public String getAccessPathType()
      {
         return _accessPath;
      }
      
        public String getLangId() 
        {
            return _langId;
        }

      public boolean getAlternateSequence()
      {
         return _altSeq;
      }

      /**
       * Returns the value last set, which need not match the number of entries in getBasedOnFiles.
       */
      public int getBasedOnCount()
      {
         return _basedOnCount;
      }

      public boolean getDynamicSelect()
      {
         return _dynamicSelect;
      }

      public boolean getIGCLiteral()
      {
         return _igcLiteral;
      }
      
      public boolean getKeyedAccessPath()
      {
         return _keyedAccessPath;
      }

      public boolean getSelectOmitLF()
      {
         return _selectOmitLF;
      }

      public boolean isJoinLogicalFile() 
      {
         return _jfile;
      }

      public void setAccessPathType(String accessPathType)
      {
         _accessPath = accessPathType;
      }

      public void setAlternateSequence(boolean altSeq)
      {
         _altSeq = altSeq;
      }

      public void setBasedOnCount(int count)
      {
         _basedOnCount = count;
      }

      public void setDynamicSelect(boolean dynamicSelect)
      {
         _dynamicSelect = dynamicSelect;
      }
      public void setIGCLiteral(boolean igcLiteral)
      {
         _igcLiteral = igcLiteral;
      }

      public void setKeyedAccessPath(boolean keyed)
      {
         _keyedAccessPath = keyed;
      }

      public void setSelectOmitLF(boolean selectOmitLF)
      {
         _selectOmitLF = selectOmitLF;
      }

      public void setJoinLogicalFile(boolean jfile) 
      {
         _jfile = jfile;
      }
     
      public boolean getIGCField() 
      {
         return _igcField;
      }      
    
      public void setIGCField(boolean igcField)
      {
         _igcField = igcField;
      }    

      public boolean isSourceFile() 
      {
         return _srcFile;
      }
      
      public void setIsSourceFile(boolean sourceFile)
      {
          _srcFile = sourceFile;
      }

      /**
       * Returns the list itself, not a copy, so callers see later additions and can change its
       * contents.
       */
      public List getBasedOnFiles() 
      {
         return _basedOnFiles ;
      }

      /**
       * Builds "library/file RCDNAME(record)" and appends it, keeping duplicates and call order.
       * For library MYLIB, file ORDERS and record ORDREC, the entry is "MYLIB/ORDERS
       * RCDNAME(ORDREC)". A null argument is written as the text null. The capacity of 40 only
       * sets the starting buffer size; longer names still fit.
       */
      public void addBasedOnFile( final String library, final String file, final String record ) 
      {
         StringBuilder builder = new StringBuilder( 40 );

         builder.append( library );
         builder.append( '/' );
         builder.append( file );
         builder.append( " RCDNAME(" );
         builder.append( record );
         builder.append( ")" );

         _basedOnFiles.add( builder.toString() );
      }

        public void setLangId(final String langId) 
        {
            _langId = langId;
        }
}
