package com.ibm.etools.iseries.util;

import com.ibm.as400.access.AS400;
import com.ibm.as400.access.AS400BidiTransform;
import com.ibm.as400.access.AS400Text;
import com.ibm.as400.access.BidiConversionProperties;
import com.ibm.as400.access.CharConverter;
import com.ibm.etools.iseries.comm.ISeriesCCSIDToEncodingMapper;

import java.io.UnsupportedEncodingException;

/**
 * A class to convert a host string's CCSID to Unicode (so that the JVM can read it).
 * <p>
 * This class is only necessary for Bidi conversions.  Normal conversions it will just call
 * through to CharConverter's static methods.
 */
public class ISeriesCodepageConverter
{
	static public final String Copyright = "(C) Copyright Example Corp. 2002, 2003.  All Rights Reserved."; //$NON-NLS-1$

	/**
	 * With this CCSID, the byte-returning methods that take a CCSID hand back the same source
	 * array, unconverted.
	 */
	public static final int CCSID_NO_CONVERSION = 65535;
	
	/**
	 * These three bytes are used by convertContiguousShiftInShiftOutToSpaces.
	 */
	public static final byte SHIFT_IN = 0x0f;
	public static final byte SHIFT_OUT = 0x0e;
	public static final byte EBCDIC_SPACE = 0x40;
	public final static int CCSID_UTF8 = 1208;
	public static final String ENCODING_UTF8 = "UTF-8";
	public final static int CCSID_ISO88591 = 819;

	/**
	 * ccsid and converter are set only by the constructors taking a CCSID. The range methods
	 * convert with them.
	 */
	private int ccsid;

	private AS400 _as400;
	private CharConverter converter;
	/**
	 * When true, every Bidi CCSID takes the Bidi path, not just visual ones.
	 */
	private boolean leaveVisual = false;
	
	
	/**
	 * Construct a codepage converter for a system.
	 *
	 * @param system system object
	 */
	public ISeriesCodepageConverter(AS400 system)
	{
		super();
		_as400 = system;
	}

	/**
	 * Construct a codepage converter with an option to leave RTOL strings unchanged.
	 *
	 * @param system system object
	 * @param leaveVisual - leave RTOL strings in visual order.
	 */
	public ISeriesCodepageConverter(AS400 system, boolean leaveVisual)
	{
		this(system);
		this.leaveVisual = leaveVisual;
	}

	/**
	 * Construct a codepage converter with an option to leave RTOL strings unchanged.
	 * @param ccsid the host's CCSID
	 * @param leaveVisual - leave RTOL strings in visual order.
	 */
	public ISeriesCodepageConverter(int ccsid, AS400 system, boolean leaveVisual) throws UnsupportedEncodingException
	{
		this(ccsid, system);
		this.leaveVisual = leaveVisual;
	}

	/**
	 * Construct a codepage converter for the given ccsid.
	 * @param ccsid the host's CCSID
	 */
	public ISeriesCodepageConverter(int ccsid, AS400 system) throws UnsupportedEncodingException
	{
		this(system);
		this.ccsid = ccsid;
		// Throws UnsupportedEncodingException if CharConverter cannot handle this CCSID.
		this.converter = new CharConverter(ccsid, _as400);
	}

	public AS400 getAS400Object()
	{
		return _as400;
	}

	/**
	 * Set the AS400 Object to use for CCSID information.
	 */
	public void setAS400Object(AS400 system)
	{
		_as400 = system;
	}

	/**
	 * Converts a string of Ebcdic host bytes into a Unicode string for the given CCSID.
	 * @param sourceCCSID the host's CCSID
	 * @param source the input host bytes
	 */
	public String convHostBytesToClientString(int sourceCCSID, byte[] source) throws UnsupportedEncodingException
	{
		// Visual Bidi CCSIDs, or any Bidi CCSID when leaveVisual is set, are converted by a new
		// converter built for sourceCCSID on each call.
		if (AS400BidiTransform.isBidiCcsid(sourceCCSID) &&
		    (AS400BidiTransform.isVisual(sourceCCSID) || leaveVisual))
		{
			// use Bidi functional converter for this CCSID
			ISeriesCodepageConverter bidiCcsidConverter = new ISeriesCodepageConverter(sourceCCSID, _as400, leaveVisual);
			return bidiCcsidConverter.convHostBytesToClientString(source,
			        0,
			        source.length);
		}

		return CharConverter.byteArrayToString(sourceCCSID, _as400, source);
	}

	/**
	 * Converts a range of Ebcdic host bytes into a Unicode string for this converter's CCSID.
	 * @param source the input host bytes
	 * @param offset the start offset
	 * @param length the number of bytes
	 */
	public String convHostBytesToClientString(byte[] source, int offset, int length)
	{
		if (AS400BidiTransform.isBidiCcsid(ccsid) &&
		    (AS400BidiTransform.isVisual(ccsid) || leaveVisual))
		{
			// use Bidi functional converter for this CCSID
			BidiConversionProperties bidiProps = new BidiConversionProperties();
			// Copying the range means the Bidi steps see exactly length bytes starting at offset.
			byte[] tmpSource = new byte[length];
			System.arraycopy(source, offset, tmpSource, 0, length);
			if (leaveVisual && AS400BidiTransform.isVisual(ccsid))
			{
				// Visual data is kept in its visual form when leaveVisual is set.
				bidiProps.setBidiStringType(-1);
			}
			else
			{
				// Otherwise lam-alefs are adjusted and directional marks are inserted while
				// converting.
				tmpSource = NlsUtil.massageLamAlefs(tmpSource, ccsid);
				bidiProps.setBidiInsertDirectionalMarks(true);
			    bidiProps.setBidiNumeralShaping(4);
			}
		    // Logical data with leaveVisual is converted and then reordered to visual. If
		    // reordering throws, the unreordered text is returned.
		    if (!AS400BidiTransform.isVisual(ccsid) && leaveVisual)
			{
				StringNL bidiString = new StringNL(converter.byteArrayToString(tmpSource, 0, tmpSource.length, bidiProps), ccsid);
		        try
		        {
		            return bidiString.convertFromLogicalToVisual(true);
		        }
		        catch (UnsupportedEncodingException e)
		        {
		            // fall through and return the string unreordered
		        }
		        // if we get here, we didn't reorder the string
		        return bidiString.toString();
			}
			else
			{
			    return converter.byteArrayToString(tmpSource, 0, tmpSource.length, bidiProps);
			}
		}

		// Non-Bidi CCSIDs use the plain converter over the given range.
		return converter.byteArrayToString(source, offset, length);
	}

	/**
	 * Converts a string of Ebcdic host bytes into Unicode bytes for the given CCSID.
	 * @param sourceCCSID the host's CCSID
	 * @param source the input host bytes
	 */
	public byte[] convHostBytesToClientBytes(int sourceCCSID, byte[] source) throws UnsupportedEncodingException
	{
		if (sourceCCSID == CCSID_NO_CONVERSION)
		{
			return source;
		}
		
		// The Bidi test uses this converter's ccsid, while the conversion itself uses sourceCCSID.
		if (AS400BidiTransform.isBidiCcsid(ccsid) &&
		    (AS400BidiTransform.isVisual(ccsid) || leaveVisual))
		{
			// use Bidi functional converter for this CCSID
			ISeriesCodepageConverter bidiCcsidConverter = new ISeriesCodepageConverter(sourceCCSID, _as400, leaveVisual);
			return bidiCcsidConverter.convHostBytesToClientString(source,
			        0,
			        source.length).getBytes();
		}

		// getBytes() with no argument encodes in the platform default charset.
		return CharConverter.byteArrayToString(sourceCCSID, _as400, source).getBytes();
	}

	/**
	 * Converts a range of Ebcdic host bytes into Unicode bytes for this converter's CCSID.
	 * @param source the input host bytes
	 * @param offset the start offset
	 * @param length the number of bytes
	 */
	public byte[] convHostBytesToClientBytes(byte[] source, int offset, int length) throws UnsupportedEncodingException
	{
		if (AS400BidiTransform.isBidiCcsid(ccsid) &&
		    (AS400BidiTransform.isVisual(ccsid) || leaveVisual))
		{
			// use Bidi functional converter for this CCSID
			return convHostBytesToClientString(source, offset, length).getBytes();
		}

		return converter.byteArrayToString(source, offset, length).getBytes();
	}
	
	/**
	 * Converts a string of Ebcdic host bytes into UTF-8 bytes for the given CCSID.
	 * @param sourceCCSID the host's CCSID
	 * @param source the input host bytes
	 */
	public byte[] convHostBytesToClientBytesUTF8(int sourceCCSID, byte[] source) throws UnsupportedEncodingException
	{
		// "UTF8" is a Java alias for the UTF-8 charset.
		return convHostBytesToClientBytes(sourceCCSID, source, "UTF8"); //$NON-NLS-1$
	}

	/**
	 * Converts a range of Ebcdic host bytes into UTF-8 bytes for this converter's CCSID.
	 * @param source the input host bytes
	 * @param offset the start offset
	 * @param length the number of bytes
	 */
	public byte[] convHostBytesToClientBytesUTF8(byte[] source, int offset, int length) throws UnsupportedEncodingException
	{
		return convHostBytesToClientBytes(source, offset, length, "UTF8"); //$NON-NLS-1$
	}

	/**
	 * Converts a string of Ebcdic host bytes into client bytes in the given encoding.
	 * @param sourceCCSID the host's CCSID
	 * @param source the input host bytes
	 * @param encoding the client encoding
	 */
	public byte[] convHostBytesToClientBytes(int sourceCCSID, byte[] source, String encoding) throws UnsupportedEncodingException
	{
		if (sourceCCSID == CCSID_NO_CONVERSION)
		{
			return source;
		}
		
		if (AS400BidiTransform.isBidiCcsid(ccsid) &&
		    (AS400BidiTransform.isVisual(ccsid) || leaveVisual))
		{
			// use Bidi functional converter for this CCSID
			ISeriesCodepageConverter bidiCcsidConverter = new ISeriesCodepageConverter(sourceCCSID, _as400, leaveVisual);
			return bidiCcsidConverter.convHostBytesToClientString(source,
			        0,
			        source.length).getBytes(encoding);
		}

		return CharConverter.byteArrayToString(sourceCCSID, _as400, source).getBytes(encoding);
	}

	/**
	 * Converts a range of Ebcdic host bytes into client bytes in the given encoding.
	 * @param source the input host bytes
	 * @param offset the start offset
	 * @param length the number of bytes
	 * @param encoding the client encoding
	 */
	public byte[] convHostBytesToClientBytes(byte[] source, int offset, int length, String encoding) throws UnsupportedEncodingException
	{
		if (AS400BidiTransform.isBidiCcsid(ccsid) &&
		    (AS400BidiTransform.isVisual(ccsid) || leaveVisual))
		{
			// use Bidi functional converter for this CCSID
			return convHostBytesToClientString(source, offset, length).getBytes(encoding);
		}

		return converter.byteArrayToString(source, offset, length).getBytes(encoding);
	}


	/**
	 * Converts a Unicode client string into Ebcdic bytes for the given CCSID.<p>
	 * @param targetCCSID the host's CCSID
	 * @param source the input client string
	 */
	public byte[] convClientStringToHostBytes(int targetCCSID, String source) throws UnsupportedEncodingException
	{
		// Handle bidi string conversion for same type of source and target - we must not reverse the string.
		if (AS400BidiTransform.isBidiCcsid(ccsid) &&
		    AS400BidiTransform.isVisual(ccsid))
		{
		    // Create converter object for bidi conversion
			if(converter == null) { converter = new CharConverter(targetCCSID, _as400); }
		    
			// Visual text stays in visual form, with no mark removal or lam-alef trimming.
			if ( leaveVisual ) {
				// Leave the visual string in visual attributes.
				BidiConversionProperties bidiProps = new BidiConversionProperties();
				bidiProps.setBidiStringType(-1);
			 	return converter.stringToByteArray(source, bidiProps);		        
			}
			else
			{
				// Remove directional marks
				BidiConversionProperties bidiProps = new BidiConversionProperties();
	    		// Directional marks are removed so they produce no host bytes.
	    		bidiProps.setBidiRemoveMarksOnImplicitToVisual(true);
	    		bidiProps.setBidiRemoveDirectionalMarks(true);
	    		
				// Some Bidi strings contain lam alefs.  These need to be trimmed of their blanks.
	    		int blanksToTrim = NlsUtil.countLamAlefs(source, targetCCSID);
				// For example, if converting gives 10 bytes and there are 2 lam-alefs, the first 2
				// bytes are dropped and 8 are returned.
				if (blanksToTrim == 0)
				{
				    return converter.stringToByteArray(source, bidiProps);
				}
				else
				{
	    			// they need to be trimmed out
					byte[] tempHostBytes = converter.stringToByteArray(source, bidiProps);
				    byte[] hostBytes = new byte[tempHostBytes.length - blanksToTrim];
			        System.arraycopy(tempHostBytes, blanksToTrim, hostBytes, 0, hostBytes.length); 
			        return hostBytes;
				}
			}
		}

        return CharConverter.stringToByteArray(targetCCSID, _as400, source);	
	}
	
	/**
	 * Converts Unicode client bytes into Ebcdic bytes for the given CCSID.<p>
	 * @param targetCCSID the host's CCSID
	 * @param source the input client bytes
	 */
	public byte[] convClientBytesToHostBytes(int targetCCSID, byte[] source) throws UnsupportedEncodingException
	{
		if (targetCCSID == CCSID_NO_CONVERSION)
		{
			return source;
		}
		
		if (AS400BidiTransform.isBidiCcsid(ccsid) &&
		    (AS400BidiTransform.isVisual(ccsid) || leaveVisual))
		{
			// use Bidi functional converter for this CCSID
			ISeriesCodepageConverter bidiCcsidConverter = new ISeriesCodepageConverter(targetCCSID, _as400, leaveVisual);
		    return bidiCcsidConverter.convClientBytesToHostBytes(source, 0, source.length);
		}

		// new String(source) decodes with the platform default charset.
		return CharConverter.stringToByteArray(targetCCSID, _as400, new String(source));
	}
	
	/**
	 * Converts a range of Unicode client bytes into Ebcdic bytes for this converter's CCSID.<p>
	 * @param source the input client bytes
	 * @param offset the start offset
	 * @param length the number of bytes
	 */
	public byte[] convClientBytesToHostBytes(byte[] source, int offset, int length) throws UnsupportedEncodingException
	{
		if (AS400BidiTransform.isBidiCcsid(ccsid) &&
		    (AS400BidiTransform.isVisual(ccsid) || leaveVisual))
		{
			// The range is converted with this converter's own ccsid.
			return convClientStringToHostBytes(ccsid, new String(source, offset, length));
		}

		return converter.stringToByteArray(new String(source, offset, length));
	}
	
	/**
	 * Converts UTF-8 client bytes into Ebcdic bytes for the given CCSID.<p>
	 * @param targetCCSID the host's CCSID
	 * @param source the input client bytes
	 */
	public byte[] convClientBytesToHostBytesUTF8(int targetCCSID, byte[] source) throws UnsupportedEncodingException
	{
		return convClientBytesToHostBytes(targetCCSID, source, "UTF8"); //$NON-NLS-1$
	}
	
	/**
	 * Converts a range of UTF-8 client bytes into Ebcdic bytes for this converter's CCSID.<p>
	 * @param source the input client bytes
	 * @param offset the start offset
	 * @param length the number of bytes
	 */
	public byte[] convClientBytesToHostBytesUTF8(byte[] source, int offset, int length) throws UnsupportedEncodingException
	{
		return convClientBytesToHostBytes(source, offset, length, "UTF8"); //$NON-NLS-1$
	}
	
	/**
	 * Converts client bytes in the given encoding into Ebcdic bytes for the given CCSID.<p>
	 * @param targetCCSID the host's CCSID
	 * @param source the input client bytes
	 * @param encoding the client encoding
	 */
	public byte[] convClientBytesToHostBytes(int targetCCSID, byte[] source, String encoding) throws UnsupportedEncodingException
	{
		if (targetCCSID == CCSID_NO_CONVERSION)
		{
			return source;
		}
		
		if (AS400BidiTransform.isBidiCcsid(ccsid) &&
		    (AS400BidiTransform.isVisual(ccsid) || leaveVisual))
		{
			// use Bidi functional converter for this CCSID
			ISeriesCodepageConverter bidiCcsidConverter = new ISeriesCodepageConverter(targetCCSID, _as400, leaveVisual);
		    return bidiCcsidConverter.convClientStringToHostBytes(targetCCSID, new String(source, encoding));
		}

		return CharConverter.stringToByteArray(targetCCSID, _as400, new String(source, encoding));
	}

	/**
	 * Converts a range of client bytes in the given encoding into Ebcdic bytes for this converter's CCSID.<p>
	 * @param source the input client bytes
	 * @param offset the start offset
	 * @param length the number of bytes
	 * @param encoding the client encoding
	 */
	public byte[] convClientBytesToHostBytes(byte[] source, int offset, int length, String encoding) throws UnsupportedEncodingException
	{
		if (AS400BidiTransform.isBidiCcsid(ccsid) &&
		    AS400BidiTransform.isVisual(ccsid))
		{
		    return convClientStringToHostBytes(ccsid, new String(source, offset, length, encoding));
		}

		return converter.stringToByteArray(new String(source, offset, length, encoding));
	}
	/**
	 * This method translates a name used on the client to the equivalent name on the
	 * host, expressed in the EBCDIC CCSID 37 form.<p>
	 * @param name the name on the client to be translated to host equivalent.
	 * @return the equivalent name on the host
	 */
	public String xlateNameToHostEquiv(String name) throws UnsupportedEncodingException 
	{
		// The name is encoded in the system CCSID and decoded as CCSID 37, so the host's variant
		// characters come back as their CCSID 37 equivalents.
		byte[] tempBytes = this.convClientStringToHostBytes(_as400.getCcsid(), name);
		return this.convHostBytesToClientString(37, tempBytes);
	}
	
	/**
	 * This method translates the given equivalent name on the host which uses invariant
	 * characters in CCSID 37 into the proper format on the client side.
	 * Names without special characters are returned unchanged.
	 * @param equivNameOnServer the equivalent name on the host.
	 * @return the name for the client
	 */
	public String xlateNameToVisualEquiv(String equivNameOnServer) throws UnsupportedEncodingException 
	{
		// Only names containing $, @, #, backslash or underscore need translating. Any other name
		// is returned as given.
		if (equivNameOnServer.indexOf("$") < 0   //$NON-NLS-1$
			&& equivNameOnServer.indexOf("@") < 0  //$NON-NLS-1$
			&& equivNameOnServer.indexOf("#") < 0  //$NON-NLS-1$
			&& equivNameOnServer.indexOf("\\") < 0  //$NON-NLS-1$
			&& equivNameOnServer.indexOf("_") < 0) //$NON-NLS-1$
		{
			return equivNameOnServer;
		}
		byte[] tempBytes = this.convClientStringToHostBytes(37, equivNameOnServer);
		return this.convHostBytesToClientString(_as400.getCcsid(), tempBytes);
	}
	
	public static String getEncoding(int ccsidVal) throws UnsupportedEncodingException
	{
		return ISeriesCCSIDToEncodingMapper.getEncoding(ccsidVal);
	}
	
	/**
	 * Given a byte array of EBCDIC string that contains shift-in and shift-out characters
	 * contiguously, change those shifts into double-space.
	 * 
	 * For example, take an EBCDIC byte array
	 * 
	 * X'0F' (shift-in)
	 * X'0E' (shift-out)
	 * X'C1' 
	 * X'0E' (shift-out)
	 * X'0F' (shift-in)
	 * 
	 * The converted byte array would be 
	 * 
	 * X'40'  (SBCS space)
	 * X'40'  (SBCS space)
	 * X'C1'
	 * X'40'  (SBCS space)
	 * X'40'  (SBCS space)
	 * 
	 * @param input - The input byte array in EBCDIC, which is modified in place
	 * 
	 * @return The converted byte array in EBCDIC, where contiguous shift-ins and shift-outs are converted
	 * into double-spaces
	 */
	public static byte[] convertContiguousShiftInShiftOutToSpaces(byte[] input)
	{
		// The loop stops one byte short of the end so input[i+1] stays in bounds. Arrays of 0 or 1
		// bytes are returned untouched.
		for (int i = 0; i < input.length -1 ; i++)
		{
			if ((input[i] == ISeriesCodepageConverter.SHIFT_IN && input[i+1] == ISeriesCodepageConverter.SHIFT_OUT) || 
					(input[i] == ISeriesCodepageConverter.SHIFT_OUT && input[i+1] == ISeriesCodepageConverter.SHIFT_IN))
			{
				input[i] = ISeriesCodepageConverter.EBCDIC_SPACE;
				// The ++i skips the second byte of the pair, so 0F 0E 0F becomes 40 40 0F. The
				// array is changed in place and the same array is returned.
				input[++i] = ISeriesCodepageConverter.EBCDIC_SPACE;
			}
		}
		
		return input;
	}
	
	public static String convertHostBytesToClientString(byte[] bytes, int offset, int length, AS400 system)
	{
		String result = null;
		try
		{
			// system must not be null. If the converter cannot be built for its CCSID, AS400Text
			// reads length bytes starting at offset instead.
			ISeriesCodepageConverter converter = new ISeriesCodepageConverter(system.getCcsid(), system);
			result = converter.convHostBytesToClientString(bytes, offset, length);
		}
		catch (UnsupportedEncodingException e)
		{
			// Fall back to AS400Text conversion
			AS400Text textConverter = new AS400Text(length, system);
			result = (String)textConverter.toObject(bytes, offset);
		}
		return result;
	}
}
