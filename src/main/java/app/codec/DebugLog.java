package app.codec;

public final class DebugLog {

    private DebugLog() {
    }

    /** Another name of {@link HexCodec2.Substrings}. */
    public static class TextSearch extends HexCodec2.Substrings {
    }
}
