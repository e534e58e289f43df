package app.codec;

/** The codec a device reader is configured with (AbstractDateParser.applyConfig). */
public interface CharArrayCodec {
}
