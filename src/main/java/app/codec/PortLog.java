package app.codec;

/** Another name of {@link HexCodec}. */
public class PortLog extends HexCodec {
}
