package app.codec;

/**
 * Conversions between signed numeric values, their unsigned forms and their hexadecimal text.
 */
public class HexCodec {

    /**
     * Converts the int to its unsigned long value.
     *
     * @param value the value to convert
     * @return the unsigned long value
     *
     * <p>
     * Examples:
     * </p>
     * <pre>{@code
     * toUnsignedLong(0x80000000)   ->  2147483648L
     * toUnsignedLong(0xFFFFFFFF)   ->  4294967295L
     * toUnsignedLong(0x00000001)   ->  1L
     * toUnsignedLong(0x7FFFFFFF)   ->  2147483647L
     * toUnsignedLong(-1)           ->  4294967295L
     * toUnsignedLong(-2)           ->  4294967294L
     * }</pre>
     */
    public static long toUnsignedLong(final int value) {
        // The mask must be a long literal: with the int mask 0xFFFFFFFF the AND would stay int and
        // then sign-extend on widening, so -1 would come back as -1L instead of 4294967295L.
        long temp = value & 0xFFFFFFFFL;
        return temp;
    }

    /**
     * Converts a signed byte value to an unsigned int. This method performs
     * a bitwise AND with 0xFF to clear all but the lowest 8 bits,
     * effectively treating the byte as an unsigned value.
     *
     * <p>
     * Examples:
     * </p>
     * <pre>{@code
     * toUnsignedInt((byte) 0xFF) -> 255
     * toUnsignedInt((byte) 0x80) -> 128
     * toUnsignedInt((byte) 0x00) -> 0
     * toUnsignedInt((byte) 0x7F) -> 127
     * }</pre>
     *
     * @param value the signed byte value to convert
     * @return the unsigned byte value as an int (0-255)
     */
    public static int toUnsignedInt(final byte value) {
        // The byte is sign-extended when promoted to int, so (byte) 0x80 becomes -128 before the
        // mask brings it back to 128.
        return value & 0xFF;
    }

    /**
     * Checks if a specific bit is set at the given index in the value's binary representation.
     *
     * <p>
     * Examples:
     * </p>
     * <pre>{@code
     * testBit(0x01, 0)     -> true
     * testBit(0x80, 7)     -> true
     * testBit(0x01, 1)     -> false
     * testBit(0x80, 1)     -> false
     * }</pre>
     *
     * @param value the value to check (must be 0-255)
     * @param bitIndex the index of the bit to check (0-7)
     * @return true if the specified bit is set, false otherwise
     */
    public static boolean testBit(final int value, final int bitIndex) {
        Preconditions.checkTrue(value >= 0 && value <= 0xFF);
        Preconditions.checkTrue(bitIndex >= 0 && bitIndex < 8);
        // Shift binds tighter than &, so this reads (value >> bitIndex) & 1; for example 0x80 >> 7
        // is 1.
        boolean temp = (value >> bitIndex & 1) == 1;
        return temp;
    }

    /**
     * Converts an int to its unsigned long and from that to its hexadecimal String
     * representation. The value -1 is passed on sign-extended instead of as its unsigned form.
     *
     * @param value the value to convert
     * @return hex string representation
     */
    public static String toUnsignedString(final int value) {
        // Only -1 is widened to -1L with all 64 bits set; -2 still becomes 4294967294L.
        long l = value == -1 ? value : toUnsignedLong(value);
        return HexCodec.toUpperHex(l);
    }
}
