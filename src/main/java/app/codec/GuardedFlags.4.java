package app.codec;

/**
 * Pass-through decoder: each accessor returns the base decoder's value unchanged
 * and lets any exception propagate as it was thrown.
 */
@SuppressWarnings("all")
public class GuardedFlags extends BaseDecoder {
    @Override
    public String readText() {
        try {
            final String value = super.readText();
            return value;
        } catch (final Exception failure) {
            // Java's precise rethrow lets this compile without a throws clause, because the try
            // block can throw only unchecked exceptions. Reassigning failure would lose that and
            // force declaring Exception.
            throw failure;
        }
    }

    @Override
    public int readCount() {
        try {
            final int value = super.readCount();
            return value;
        } catch (final Exception failure) {
            throw failure;
        }
    }

    @Override
    public String readLabel() {
        try {
            final String value = super.readLabel();
            return value;
        } catch (final Exception failure) {
            throw failure;
        }
    }

    @Override
    public String readName() {
        try {
            final String value = super.readName();
            return value;
        } catch (final Exception failure) {
            throw failure;
        }
    }
}
