/*
 * Tests the iSeries filter-string classes: each case parses a filter string, reads the parsed
 * parts through getters and compares the string that toString writes back. Record filters use a
 * LIBRARY/FILE RCDNAME(...) OBJTYPE(...) form and spooled file filters a list of KEYWORD(value)
 * pairs. Both rest on tokenizers that split on blanks, slashes and parentheses but keep quoted
 * text in one token. In the cases checked, unquoted names come back uppercased and quoted names
 * come back as typed.
 */
package com.ibm.etools.iseries.comm.filters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class FilterStringTest
{
	@Test
	public void readsAndWritesRecordFilter()
	{
		// Unquoted lowercase names are uppercased both in the getters and in the rebuilt string.
		ISeriesRecordFilterString f = new ISeriesRecordFilterString("mylib/myfile RCDNAME(rec1)");
		assertEquals("MYLIB", f.getLibrary());
		assertEquals("MYFILE", f.getFile());
		assertEquals("REC1", f.getRecord());
		assertEquals("MYLIB/MYFILE RCDNAME(REC1)", f.toString());
		assertFalse(f.isGeneric());

		// A quoted library keeps its case and quotes, and a generic file name with RCDNAME(*)
		// makes the filter multi-generic. The OBJTYPE value is written back as typed, not
		// uppercased.
		f = new ISeriesRecordFilterString("\"MyLib\"/ab* RCDNAME(*) OBJTYPE(*file)");
		assertEquals("\"MyLib\"", f.getLibrary());
		assertTrue(f.isGeneric());
		assertTrue(f.isMultiGeneric());
		assertEquals("\"MyLib\"/AB* RCDNAME(*) OBJTYPE(*file)", f.toString());

		// An empty string falls back to *CURLIB, all files and all records.
		assertEquals("*CURLIB/* RCDNAME(*)", new ISeriesRecordFilterString("").toString());
		// A *LIBL library alone makes the filter multi-generic, even with a specific file name.
		assertTrue(new ISeriesRecordFilterString("*LIBL/QCUSTCDT").isMultiGeneric());
	}

	@Test
	public void readsAndWritesSpooledFileFilter()
	{
		// USER, FILE, OUTQ and FORM values are uppercased, while USERDATA and the JOB parts keep
		// their case.
		ISeriesSplfFilterString f = new ISeriesSplfFilterString("USER(qsecofr) FILE(qprint) "
			+ "OUTQ(qgpl/prt01) FORM(*std) USERDATA(Mine) STARTDATE(1240102) STARTTIME(101112) "
			+ "JOB(myjob/joe/123456)");
		assertEquals("QSECOFR", f.getUser());
		assertEquals("QPRINT", f.getFileName());
		assertEquals("QGPL", f.getOutqLibrary());
		assertEquals("PRT01", f.getOutqName());
		assertEquals("*STD", f.getForm());
		assertEquals("Mine", f.getUserData());
		assertEquals("1240102", f.getStartDate());
		assertEquals("101112", f.getStartTime());
		assertEquals("myjob", f.getJobName());
		assertEquals("joe", f.getJobUser());
		assertEquals("123456", f.getJobNumber());
		assertEquals("USER(QSECOFR) FILE(QPRINT) OUTQ(QGPL/PRT01) FORM(*STD) USERDATA(Mine) "
			+ "STARTDATE(1240102) STARTTIME(101112) JOB(myjob/joe/123456)", f.toString());

		// a keyword with no value is skipped
		f = new ISeriesSplfFilterString("USER FILE(qprint)");
		assertNull(f.getUser());
		// The blank in front of FILE stays although USER is not written.
		assertEquals(" FILE(QPRINT)", f.toString());
	}

	@Test
	public void quotedPartsStayInTheirToken()
	{
		// Delimiters inside quotes do not split a token, text after the closing quote joins the
		// same token, and the surrounding blanks give no empty tokens.
		ISeriesStringTokenizer st = new ISeriesStringTokenizer("  \"a/b (c)\"x/(y) ", " /()");
		assertEquals("\"a/b (c)\"x", st.nextToken());
		assertTrue(st.hasMoreTokens());
		assertEquals("y", st.nextToken());
		assertFalse(st.hasMoreTokens());

		ISeriesRecordFilterString r = new ISeriesRecordFilterString("\"My Lib\"/\"f(1)\" RCDNAME(r)");
		assertEquals("\"My Lib\"", r.getLibrary());
		assertEquals("\"f(1)\"", r.getFile());
		assertEquals("R", r.getRecord());

		// Unlike ISeriesStringTokenizer, this tokenizer returns the slash as a token of its own,
		// drops the parentheses and signals the end with null.
		ISeriesFilterStringTokenizer ft = new ISeriesFilterStringTokenizer(" a\"b/c d\"(x)/ e");
		assertEquals("a\"b/c d\"", ft.nextToken());
		assertEquals("x", ft.nextToken());
		assertEquals("/", ft.nextToken());
		assertEquals("e", ft.nextToken());
		assertNull(ft.nextToken());

		// A quoted right parenthesis does not end USERDATA, and an empty queue name after the
		// slash reads as *. A job given as name/user leaves the number null.
		ISeriesSplfFilterString s = new ISeriesSplfFilterString(
			"USERDATA(\"a)b\") FORM(\"Std\") OUTQ(lib/) JOB(j/u)");
		assertEquals("\"a)b\"", s.getUserData());
		assertEquals("\"Std\"", s.getForm());
		assertEquals("LIB", s.getOutqLibrary());
		assertEquals("*", s.getOutqName());
		assertNull(s.getJobNumber());
	}

	@Test
	public void parameterValueMatchesItsParenthesis()
	{
		// getParameterValue reads the parenthesised text after the keyword, skipping blanks,
		// balancing nested parentheses and ignoring a parenthesis inside quotes. It returns null
		// when no parenthesis comes next.
		ISeriesFilterStringTokenizer t = new ISeriesFilterStringTokenizer("K  (a(b) \")\") L");
		assertEquals("K", t.nextToken());
		assertEquals("a(b) \")\"", t.getParameterValue());
		assertNull(t.getParameterValue());
		assertEquals("L", t.nextToken());
		assertNull(t.getParameterValue());
		assertNull(t.nextToken());

		assertEquals("QGPL*", ISeriesFilterStringTokenizer.upperCase_UnquotedValue("qgpl*"));
		assertEquals("\"qgpl\"", ISeriesFilterStringTokenizer.upperCase_UnquotedValue("\"qgpl\""));
	}

	@Test
	public void genericNames()
	{
		// A name is generic when it ends in an unquoted * or is *ALL; *LIBL counts only as a
		// generic library name.
		assertTrue(ISeriesAbstractFilterString.isGenericName("AB*"));
		assertTrue(ISeriesAbstractFilterString.isGenericName("*ALL"));
		assertFalse(ISeriesAbstractFilterString.isGenericName("\"AB\"*"));
		assertFalse(ISeriesAbstractFilterString.isGenericName("*LIBL"));
		for (String lib : new String[] { "Q*", "*LIBL", "*USRLIBL", "*ALL", "*ALLUSR" })
			assertTrue(lib, ISeriesAbstractFilterString.isGenericLibraryName(lib));
		assertFalse(ISeriesAbstractFilterString.isGenericLibraryName("*CURLIB"));
		assertFalse(ISeriesAbstractFilterString.isGenericLibraryName("QGPL"));

		ISeriesRecordFilterString r = new ISeriesRecordFilterString("*CURLIB/QCUSTCDT RCDNAME(R1)");
		assertFalse(r.isGeneric());
		assertFalse(r.isMultiGeneric());
		// A generic record name alone makes the filter generic but not multi-generic.
		r = new ISeriesRecordFilterString("QGPL/F RCDNAME(R*)");
		assertTrue(r.isGeneric());
		assertFalse(r.isMultiGeneric());
		// OBJTYPE is written only for a generic file
		assertEquals("QGPL/F RCDNAME(R*)", new ISeriesRecordFilterString("QGPL/F RCDNAME(R*) OBJTYPE(*FILE)").toString());
	}

	@Test
	public void spooledFileSettersClearOnStarOrBlank()
	{
		// Setters trim their value and clear the part when it is blank or *, and setJobName also
		// uppercases. Clearing the queue library leaves OUTQ with just the queue name.
		ISeriesSplfFilterString f = new ISeriesSplfFilterString("USER(a) FILE(b) OUTQ(l/q) JOB(j)");
		f.setUser(" * ");
		f.setFile("  ");
		f.setOutqLibrary("*");
		f.setJobName(" abc ");
		assertNull(f.getUser());
		assertNull(f.getFileName());
		assertEquals(" OUTQ(Q) JOB(ABC)", f.toString());
		f.setOutqName("\"q\"");
		assertEquals("\"q\"", f.getOutqName());
	}
}
