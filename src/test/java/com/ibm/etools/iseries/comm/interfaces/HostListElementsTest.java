/*
 * Tests the factories that build host list elements (objects, members, spool files and database
 * field descriptions) and the elements they return. Most cases set values through the interfaces,
 * read them back and compare the text from toString or writeObjectInfo. Others check member
 * equality and the spool status words. The name-array factory works differently: its create calls
 * return shared objects that collect every name set on them until reset.
 */
package com.ibm.etools.iseries.comm.interfaces;

import static org.junit.Assert.*;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Arrays;
import java.util.Date;

import org.junit.Test;

public class HostListElementsTest
{
	@Test
	public void objectFactoriesHoldWhatIsSet()
	{
		// All five factories serve the name-only interface; the basic properties are checked only
		// on objects that also implement IISeriesHostObjectBasic.
		IISeriesHostListObjectFactory[] factories = { new ISeriesHostListObjectNameOnlyFactory(),
			new ISeriesHostListMemberNameOnlyFactory(), new ISeriesHostListObjectBriefFactory(),
			new ISeriesHostListObjectBasicFactory(), new ISeriesHostListObjectExhaustiveFactory() };
		for (IISeriesHostListObjectFactory f : factories)
		{
			IISeriesHostObjectNameOnly o = f.createObject("*PGM", "RPGLE");
			o.setLibrary("QGPL");
			o.setName("HELLO");
			IISeriesHostMemberNameOnly m = f.createSourceMember();
			m.setFile("QRPGLESRC");
			assertEquals("QGPL/HELLO", o.getLibrary() + "/" + o.getName());
			assertEquals("QRPGLESRC", m.getFile());
			if (o instanceof IISeriesHostObjectBasic)
			{
				IISeriesHostObjectBasic b = (IISeriesHostObjectBasic) o;
				Date d = new Date(0);
				b.setType("*PGM");
				b.setDateModified(d);
				b.setSize(4096);
				assertEquals("*PGM", b.getType());
				// The getter returns the very Date instance that was set.
				assertSame(d, b.getDateModified());
				assertEquals(4096, b.getSize());
			}
		}
	}

	@Test
	public void describesMembers()
	{
		IISeriesHostMemberBrief brief = (IISeriesHostMemberBrief) new ISeriesHostListObjectBriefFactory().createSourceMember();
		fill(brief, "QGPL", "QRPGLESRC", "HELLO");
		brief.setType("*MBR");
		brief.setSubType("RPGLE");
		// Brief members print as library/file/name, followed by the type and subtype after dots.
		assertEquals("QGPL/QRPGLESRC/HELLO.*MBR.RPGLE", brief.toString());

		ISeriesHostListObjectBasicFactory f = new ISeriesHostListObjectBasicFactory();
		ISeriesHostMemberBasic a = (ISeriesHostMemberBasic) f.createSourceMember();
		ISeriesHostMemberBasic b = (ISeriesHostMemberBasic) f.createDataMember();
		fill(a, "QGPL", "QRPGLESRC", "HELLO");
		fill(b, "QGPL", "QRPGLESRC", "HELLO");
		b.setSize(99);
		assertEquals("QGPL/QRPGLESRC(HELLO)", a.getFullName());
		// Equality and hash code ignore size: the data member with size 99 equals the source
		// member with the same library, file and name.
		assertEquals(a, b);
		assertEquals(a.hashCode(), b.hashCode());
	}

	@Test
	public void describesSpoolFiles()
	{
		ISeriesHostListSpoolFileFactory f = new ISeriesHostListSpoolFileFactory();
		IISeriesHostSpoolFileBasic s = f.createSpoolFileBasic();
		s.setFileName("QPRINT");
		s.setJobName("MYJOB");
		s.setJobUser("JOE");
		s.setJobNumber("123456");
		s.setSplfNumber(3);
		s.setOutqLibrary("QGPL");
		s.setOutqName("PRT01");
		s.setTotalPages(12);
		// Status code 6 reads back as *HELD; spoolStatusWords walks the whole table.
		s.setStatus(6);
		assertEquals("*HELD", s.getStatus());
		assertEquals("QGPL/PRT01 12", s.getOutqLibrary() + "/" + s.getOutqName() + " " + s.getTotalPages());
		assertEquals("QPRINT JOB(MYJOB/JOE/123456) SPLNBR(3)", s.toString());
		StringWriter w = new StringWriter();
		s.writeObjectInfo(new PrintWriter(w));
		assertTrue(w.toString().contains(" : jobnbr  = 123456\n"));
		assertTrue(w.toString().contains(" : status  = *HELD\n"));
		// Each create call returns a new object.
		assertNotSame(f.createSpoolFileNameOnly(), f.createSpoolFileNameOnly());
	}

	@Test
	public void describesDatabaseFiles()
	{
		ISeriesHostDatabaseFileDescriptionFactory f = new ISeriesHostDatabaseFileDescriptionFactory();
		IISeriesHostDatabaseField field = f.createDatabaseField();
		field.setLibrary("L1");
		field.setFile("F1");
		field.setName("CUSNAM");
		field.setLength(30);
		field.setText("Name of customer");
		field.addKeyword("COLHDG", new String[] { "Customer", "Name" });
		String s = field.toString();
		assertTrue(s.startsWith("L1/F1\n"));
		assertTrue(s.contains("length: 30\n"));
		assertTrue(s.contains("text: Name of customer\n"));
		// Each keyword parameter is followed by a blank, which is why a blank comes before the
		// newline.
		assertTrue(s.contains("keyword: COLHDG parameters: Customer Name \n"));
		IISeriesHostFieldKeyword k = (IISeriesHostFieldKeyword) field.getKeywords().iterator().next();
		assertEquals("COLHDG", k.getName());

		IISeriesHostFormatDefinition format = f.createFormatDefinition();
		format.setFields(Arrays.asList(field));
		assertSame(field, format.getFields().get(0));

		ISeriesHostFileDefinition def = new ISeriesHostFileDefinition();
		// The based-on file is kept as one string in record filter form.
		def.addBasedOnFile("L1", "F1", "R1");
		assertEquals(Arrays.asList("L1/F1 RCDNAME(R1)"), def.getBasedOnFiles());
	}

	@Test
	public void memberEqualityNeedsLibraryFileAndName()
	{
		ISeriesHostMemberBasic a = new ISeriesHostMemberBasic();
		ISeriesHostMemberBasic b = new ISeriesHostMemberBasic();
		fill(a, "QGPL", null, "HELLO");
		fill(b, "QGPL", null, "HELLO");
		// With the file null, two members with the same library and name are not equal, though
		// each equals itself and their hash codes agree.
		assertFalse(a.equals(b));
		assertTrue(a.equals(a));
		assertEquals(a.hashCode(), b.hashCode());
		b.setFile("QRPGLESRC");
		a.setFile("QRPGLESRC");
		a.setLibrary("MYLIB");
		assertFalse(a.equals(b));
	}

	@Test
	public void nameArrayCollectsAcrossRequestsUntilReset()
	{
		// Library, object and IFS folder creations all return one shared object, whose getName
		// gives the last name set; source and data member creations share a second object. Each
		// setName adds a name to the shared object.
		ISeriesHostListObjectNameArrayFactory f = new ISeriesHostListObjectNameArrayFactory();
		IISeriesHostObjectNameOnly first = f.createLibraryObject();
		first.setName("QGPL");
		f.createObject("*FILE", "PF").setName("QCUSTCDT");
		f.createIFSFolderObject().setName("home");
		f.createSourceMember().setName("M1");
		f.createDataMember().setName("M2");
		assertSame(first, f.createObject(null, null));
		assertEquals("home", first.getName());
		assertArrayEquals(new String[] { "QGPL", "QCUSTCDT", "home" }, ((ISeriesHostObjectNameArray) first).getNames());
		assertArrayEquals(new String[] { "M1", "M2" }, ((ISeriesHostObjectNameArray) f.createDataMember()).getNames());

		// After reset, the create calls start new shared objects, while the old object keeps its
		// three names.
		f.reset();
		f.createObject(null, null).setName("NEW");
		assertArrayEquals(new String[] { "NEW" }, ((ISeriesHostObjectNameArray) f.createLibraryObject()).getNames());
		assertEquals(0, ((ISeriesHostObjectNameArray) f.createSourceMember()).getNames().length);
		assertEquals(3, ((ISeriesHostObjectNameArray) first).getNames().length);
	}

	@Test
	public void spoolStatusWords()
	{
		// The table is indexed by status code; codes 0 and 13 have no word and read back as null.
		String[] words = { null, "*READY", "*OPEN", "*CLOSED", "*SAVED", "*WRITING", "*HELD", "*MESSAGE",
			"*PENDING", "*PRINTER", "*FINISHED", "*SENDING", "*DEFERRED", null };
		ISeriesHostSpoolFileBasic s = new ISeriesHostSpoolFileBasic();
		for (int code = 0; code < words.length; code++)
		{
			s.setStatus(code);
			assertEquals("code " + code, words[code], s.getStatus());
		}
	}

	/**
	 * Sets the three naming parts of a member; the file may be null.
	 */
	private static void fill(IISeriesHostMemberNameOnly m, String library, String file, String name)
	{
		m.setLibrary(library);
		m.setFile(file);
		m.setName(name);
	}
}
