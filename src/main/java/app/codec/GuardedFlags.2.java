package app.codec;

/**
 * Each override only delegates to BaseDecoder, so behavior matches it exactly.
 */
public class GuardedFlags extends BaseDecoder {
    @Override public boolean isValid() {
        return super.isValid();
    }
    @Override public boolean isValid2() {
        return super.isValid2();
    }
    @Override public String getLabel() {
        return super.getLabel();
    }
}
