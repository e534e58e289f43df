/*
 * Keeps four byte arrays in a fixed order; each getter returns the stored array itself, not a
 * copy.
 */
package app.codec;

/** The four parts of the header sent with an upload. */
public final class ResourceHeader {
    private final byte[][] parts;

    public ResourceHeader(byte[] partOne, byte[] partTwo, byte[] partThree, byte[] partFour) {
        // Indexes 0 to 3 follow the constructor's argument order.
        parts = new byte[][] { partOne, partTwo, partThree, partFour };
    }

    public byte[] getPartOne() {
        return parts[0];
    }

    public byte[] getPartTwo() {
        return parts[1];
    }

    public byte[] getPartThree() {
        return parts[2];
    }

    public byte[] getPartFour() {
        return parts[3];
    }
}
