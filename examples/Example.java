/*
 * Runs three demonstrations in turn and prints each result: converting a mixed string to CCSID 935
 * bytes and back, cutting a string into 8-byte pieces, and reading the parts of a spooled-file
 * filter string. Only the conversion step uses the AS400 that the factory returns.
 */
import com.ibm.as400.access.AS400;
import com.ibm.etools.iseries.comm.filters.ISeriesSplfFilterString;
import com.ibm.etools.iseries.util.AS400Factory;
import com.ibm.etools.iseries.util.EbcdicStringIterator;
import com.ibm.etools.iseries.util.IEbcdicStringIterator;
import com.ibm.etools.iseries.util.ISeriesCodepageConverter;

/**
 * Converts a string to host bytes and back, cuts a string into host-length pieces, and reads a
 * spooled-file filter string. Run after the build: java -cp target/classes examples/Example.java
 */
public class Example
{
	public static void main(String[] args) throws Exception
	{
		AS400 system = AS400Factory.getInstance().getAS400();
		ISeriesCodepageConverter converter = new ISeriesCodepageConverter(system);

		byte[] hostBytes = converter.convClientStringToHostBytes(935, "Hello 中文");
		StringBuffer hex = new StringBuffer();
		for (int i = 0; i < hostBytes.length; i++)
		{
			// Masking with 0xff turns the signed byte into a value from 0 to 255, so a byte of -63
			// prints as C1 instead of a sign-extended value.
			hex.append(String.format("%02X ", hostBytes[i] & 0xff));
		}
		System.out.println("\"Hello 中文\" in CCSID 935: " + hex);
		System.out.println("and back: " + converter.convHostBytesToClientString(935, hostBytes));

		IEbcdicStringIterator pieces = new EbcdicStringIterator("Host text 中文字 cut to size", 935, false, false);
		// The loop ends only when the remaining length is exactly 0, so it relies on each 8-byte
		// request using up input.
		while (pieces.getRemainingLength() != 0)
		{
			System.out.println("piece of 8 bytes: [" + pieces.getNextEbcdicBytes(8).getText() + "]");
		}

		ISeriesSplfFilterString filter = new ISeriesSplfFilterString("USER(qsecofr) OUTQ(qgpl/prt01) JOB(myjob/joe/123456)");
		System.out.println("spooled-file filter: user " + filter.getUser() + ", output queue "
			+ filter.getOutqLibrary() + "/" + filter.getOutqName() + ", job " + filter.getJobName()
			+ "/" + filter.getJobUser() + "/" + filter.getJobNumber());
		System.out.println("written back: " + filter);
	}
}
