package app.codec;

/** The codec a device reader is configured with (BaseDecoder.applyConfig). */
public interface CharArrayCodec {
}
