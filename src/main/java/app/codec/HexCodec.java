package app.codec;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;

public class HexCodec {
	public final static double waterMolarMass = 18.016;
	public final static int notFound = -1;

	public final static char nullChar = (char) 0;
	public final static char controlSoh = (char) 01;
	public final static char controlStx = (char) 02;
	public final static char controlEtx = (char) 03;
	public final static char controlEot = (char) 04;
	public final static char controlEnq = (char) 05;
	public final static char controlAck = (char) 06;

	public final static char tabChar = (char) 9;
	public final static char newlineChar = (char) 10;
	public final static char carriageReturnChar = (char) 13;

	public final static char controlDle = (char) 16;
	public final static char controlDc1 = (char) 17;
	public final static char controlNak = (char) 21;
	public final static char controlEtb = (char) 23;
	public final static char controlCan = (char) 24;

	// Printable characters
	public final static char spaceChar = ' ';
	public final static char spaceCharAlt = ' ';

	public final static char deleteChar = (char) 127;

	public static final String cedillaString = "Ç";
	public static final String secondStringConstant = "\uffcb";

	// int values
	public final static int zero = 0;
	public final static int one = 1;
	public final static int two = 2;
	public final static int three = 3;
	public final static byte octetBits = 8;
	public final static byte hexBase = 16;
	/**
	 * Masking with this reads a signed byte as 0 to 255 instead of a negative value.
	 */
	public final static int maxByteValue = 0xFF;
	public final static int maxUnsignedShort = 0xFFFF;
	/**
	 * The L suffix keeps this a long; without it 0xFFFFFFFF is the int -1.
	 */
	public final static long maxUnsignedInt = 0xFFFFFFFFL;
	/**
	 * Shifting a long gives 2147483648; the same shift on an int would wrap to Integer.MIN_VALUE.
	 */
	public final static long twoPow31 = 1L << 31;
	// Character constants
	public final static char digitZero = (char) (0x30);
	public final static byte nibbleBits = 4;
	public final static int lowNibbleMask = 0x0F;
	/**
	 * Same value as lowNibbleMask, but typed as a byte.
	 */
	public final static byte hexDigitMask = 0x0F;
	public static final int[] codeTable;
	public final static int hoursPerDay = 24;
	public final static int minutesPerHour = 60;
	public final static int secondsPerMinute = 60;
	public final static int millisPerSecond = 1000;
	public final static int monthsPerYear = 12;
	public final static int maxDaysInMonth = 31;
	public final static int millisPerMinute = secondsPerMinute * millisPerSecond;
	public final static int millisPerHour = minutesPerHour * millisPerMinute;
	/**
	 * Each product builds on the line above: 60,000, 3,600,000 and 86,400,000 ms, which still fits
	 * in an int.
	 */
	public final static int millisPerDay = hoursPerDay * millisPerHour;
	private static PrintWriter writer;
	private static Service cachedService;
	private static final String sentinelString = "\uff9c\uff98\uff86";
	private static int level;
	private static boolean enabled;
	private static SimpleDateFormat dateFormat;
	// End constants
}
