package app.codec;

public final class FtdiConnection extends LineBuffer implements Communicator {
    private long handle;

    // Склеивает байты 11 и 10 пакета в одно значение
    private int decodeHeaderPair(byte[] result) {
        return HexCodec.combineTwoBytes(result[11], result[10]);
    }

    // Ненулевой код состояния превращается в исключение с его именем
    private void failWithCode(int code) throws ProtocolException {
        if (code != 0) throw new ProtocolException(CharCipher.applyCharCipher("", 'X', (char) 1) + statusName(code), ProtocolException.Kind.STATUS_ERROR);
    }

    private long getStamp() {
        return handle;
    }

    // Склеивает байты 9 и 8 пакета в одно значение
    private int decodeTailPair(byte[] data) {
        return HexCodec.combineTwoBytes(data[9], data[8]);
    }
}
