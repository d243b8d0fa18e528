/*
 * Holds a spool file filter made of user, file, job, output queue, form, user data and start date
 * and time, parsed from and written back to keyword text such as USER(a) JOB(c/d/e). Parsing runs
 * an ISeriesFilterStringTokenizer over the keywords and their parenthesised values. The user,
 * file, job and queue setters pass input through screenValue, which turns blanks and "*" into
 * null. toString emits only the non-null parts, so a null field means the criterion is unset. The
 * filter always reports itself as generic and never as multi-generic.
 */
package com.ibm.etools.iseries.comm.filters;

public class ISeriesSplfFilterString extends ISeriesAbstractFilterString {
   private String user;
   private String filename;
   private String outqName;
   private String outqLibrary;
   private String form;
   private String userData;
   private String jobname;
   private String jobuser;
   private String jobnumber;
   
   /**
    * Kept as entered, with no trimming or case change, both when parsed and when set.
    */
   private String startDate = null;
   private String startTime = null;
   
   /**
    * Shared by parsing and toString, so these keywords read back in the same spelling they are
    * written.
    */
   private static final String START_DATE = "STARTDATE";
   private static final String START_TIME = "STARTTIME";

   public static final String ALL = "*";

   public ISeriesSplfFilterString()
   {
      user = null;
      filename = null;
      jobname = null;
      jobuser = null;
      jobnumber = null;
      outqName = null;
      outqLibrary = null;
      form = null;
      userData = null;
   }

   public ISeriesSplfFilterString(String input)
   {
      // format:  USER(a) FILE(b) JOB(c/d/e) OUTQ(f/g) FORM(h) USERDATA(i) STARTDATE(j) STARTTIME(k)

      this();  // init vars

      ISeriesFilterStringTokenizer tz = new ISeriesFilterStringTokenizer(input);

      String tok, value;
      // Unrecognised tokens fall through every branch and are ignored. USER, FILE and FORM values
      // are upper-cased unless quoted, while USERDATA, STARTDATE and STARTTIME keep the value as
      // given.
      while ((tok = tz.nextToken()) != null)
      {
         if("USER".equals(tok))
         {
            if((value = tz.getParameterValue()) != null)
               user = ISeriesFilterStringTokenizer.upperCase_UnquotedValue(value);
         }
         else if("FILE".equals(tok))
         {
            if((value = tz.getParameterValue()) != null)
               filename = ISeriesFilterStringTokenizer.upperCase_UnquotedValue(value);
         }
         else if("JOB".equals(tok))
         {
            if((value = tz.getParameterValue()) != null)
               parseJobString(value);
         }
         else if("OUTQ".equals(tok))
         {
            if((value = tz.getParameterValue()) != null)
            {
               ISeriesFilterStringTokenizer parmTz = new ISeriesFilterStringTokenizer(value);
               // A bare name sets only outqName. LIB/NAME moves the first token into outqLibrary,
               // and LIB/ with nothing after it leaves outqName as "*". For example,
               // OUTQ(qgpl/prt01) yields library QGPL and name PRT01.
               if((tok = parmTz.nextToken()) != null)
               {
                  outqName = ISeriesFilterStringTokenizer.upperCase_UnquotedValue(tok);
                  if((tok = parmTz.nextToken()) != null && "/".equals(tok)) // then a lib specified
                  {
                     outqLibrary = outqName;
                     outqName = "*";
                     if((tok = parmTz.nextToken()) != null)
                        outqName = ISeriesFilterStringTokenizer.upperCase_UnquotedValue(tok);
                  }
               }
            }
         }
         else if("FORM".equals(tok))
         {
            if((value = tz.getParameterValue()) != null)
               form = ISeriesFilterStringTokenizer.upperCase_UnquotedValue(value);
         }
         else if("USERDATA".equals(tok))
         {
            if((value = tz.getParameterValue()) != null)
               userData = value;
         }
         else if (START_DATE.equals(tok))
         {
            if ((value = tz.getParameterValue()) != null)
            {
               startDate = value;
            }
         }
         else if (START_TIME.equals(tok))
         {
            if ((value = tz.getParameterValue()) != null)
            {
               startTime = value;
            }
         }
      }
   }

   /**
    * Splits name/user/number at the "/" separators. Each part is set only if every earlier part
    * and separator was present, and the parts are stored without upper-casing. For example,
    * "J1/ME" sets name and user and leaves number null.
    */
   private void parseJobString(String input)
   {
      ISeriesFilterStringTokenizer tz = new ISeriesFilterStringTokenizer(input);

      String tok;

      if((tok = tz.nextToken()) != null)
      {
         jobname = tok;
         if( ((tok = tz.nextToken()) != null) && "/".equals(tok) )
            if((tok = tz.nextToken()) != null)
            {
               jobuser = tok;
               if( ((tok = tz.nextToken()) != null) && "/".equals(tok) )
                  if((tok = tz.nextToken()) != null)
                  {
                     jobnumber = tok;
                  }
            }
      }
   }

   public String getUser() { return user; }

   public String getFileName() { return filename; }

   public String getJobName() { return jobname; }

   public String getJobUser() { return jobuser; }

   public String getJobNumber() { return jobnumber; }

   public String getOutqName() { return outqName; }
   
   public String getOutqLibrary() { return outqLibrary; }

   public String getForm() { return form; }

   public String getUserData() { return userData; }
   
   public String getStartDate() { return startDate; }
   
   public String getStartTime() { return startTime; }

   /**
    * Trims the input and returns null for null, empty or "*". For example, setUser(" * ") clears
    * the user, while setUser(" abc ") stores ABC.
    */
   private static String screenValue(String s)
   {
      if(s == null) return null;
      s = s.trim();
      if("".equals(s) || ALL.equals(s))
         return null;
      return toUpperCaseUnquoted(s);
   }

   private static String toUpperCaseUnquoted(String name)
   {
      // quoted names keep their case
      return ISeriesFilterStringTokenizer.upperCase_UnquotedValue(name);
   }

   public void setUser(String obj) { user = ISeriesSplfFilterString.screenValue(obj); }

   public void setOutqName(String obj) { outqName = ISeriesSplfFilterString.screenValue(obj); }

   public void setOutqLibrary(String obj) { outqLibrary = ISeriesSplfFilterString.screenValue(obj); }

   public void setFile(String obj) { filename = ISeriesSplfFilterString.screenValue(obj); }

   public void setJobName(String obj) { jobname = ISeriesSplfFilterString.screenValue(obj); }

   public void setJobUser(String obj) { jobuser = ISeriesSplfFilterString.screenValue(obj); }

   public void setJobNumber(String obj) { jobnumber = ISeriesSplfFilterString.screenValue(obj); }
   
   public void setStartDate(String sd) { startDate = sd; }
   
   public void setStartTime(String st) { startTime = st; }

   public String toString()
   {
      // Starts empty, so when user is null the result begins with a space; the job part is always
      // appended last.
      String s = "";

      if(user != null) s = "USER("+user+")";
      if(filename != null) s += " FILE("+filename+")";
      // A non-empty library writes LIB/NAME. An empty or null library falls back to the bare queue
      // name when one is set.
      if((outqLibrary != null) && (outqLibrary.length() > 0)) s += " OUTQ("+outqLibrary+"/"+outqName+")"; 
      else if(outqName != null) s += " OUTQ("+outqName+")";
      if(form != null) s += " FORM("+form+")";
      if(userData != null) s += " USERDATA("+userData+")";
      
      if (startDate != null)
      {
         s = s + " " + START_DATE + "(" + startDate + ")";
      }
      if (startTime != null)
      {
         s = s + " " + START_TIME + "(" + startTime + ")";
      }

      s += jobToString();
      
      return s;
   }

   /**
    * Each later job part is written only if the earlier one is present: name J1, user null and
    * number 123 give " JOB(J1)".
    */
   private String jobToString()
   {
      if(jobname == null)
        return "";
      String s = " JOB("+jobname;
      if(jobuser != null)
      {
         s += "/"+jobuser;
         if(jobnumber != null)
         {
            s += "/"+jobnumber;
         }
      }
      return s+")";
   }

   public boolean isGeneric()
   {
      return true;
   }

   public boolean isMultiGeneric()
   {
      return false;
   }
}
