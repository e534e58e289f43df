package app.codec;

import java.io.IOException;

/**
 * Every override here only forwards its arguments to BaseDecoder, so results, exceptions and
 * readiness are exactly the base class's.
 */
public class GuardedFlags extends BaseDecoder {

    @Override
    public void handleRequest(WizardListener listener, String input, String data) throws ProtocolException, HandlerException, IOException {
        // Base exceptions propagate unchanged; nothing is caught or wrapped.
        super.handleRequest(listener, input, data);
    }

    @Override
    public void dispatchCommand(int code, String input) {
        super.dispatchCommand(code, input);
    }

    @Override
    public void writeRecord(int code, String input) {
        super.writeRecord(code, input);
    }

    @Override
    public void skipBytes(int numBytes) {
        super.skipBytes(numBytes);
    }

    @Override
    public void applyConfig(CharArrayCodec codec) throws ApiException {
        super.applyConfig(codec);
    }

    @Override
    public boolean isReady() {
        return super.isReady();
    }

}
