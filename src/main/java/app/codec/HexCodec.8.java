package app.codec;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

public class HexCodec {
    private static PrintWriter writer;
    private static LogSink cachedService;
    private static SimpleDateFormat dateFormat;
    private static int level;

    public static void logObject(Object object, String logMessage) {
        if(level < 1){
            return;
        }
        writeLog(object, logMessage, StringTransform.applyCharCipher("\u011b\u0120\u0118\u0121", 'F', '\u0002'));
    }

    public static byte[] readFileBytes(File file) throws IOException {
        InputStream fileStream = new FileInputStream(file);
        long fileSize = file.length();
        byte[] dataBuffer = new byte[(int) fileSize];
        int accumulatedBytes = 0;
        while (accumulatedBytes < dataBuffer.length) {
            int chunkSize = fileStream.read(dataBuffer, accumulatedBytes, dataBuffer.length - accumulatedBytes);
            if (chunkSize < 0) {
                break;
            }
            accumulatedBytes += chunkSize;
        }
        if (accumulatedBytes < dataBuffer.length) {
            throw new IOException(StringTransform.applyTransform("\uffc9\ufff5\ufffb\ufff2\uffea\uffa6\ufff4\ufff5\ufffa\uffa6\uffe9\ufff5\ufff3\ufff6\ufff2\uffeb\ufffa\uffeb\ufff2\uffff\uffa6\ufff8\uffeb\uffe7\uffea\uffa6\uffec\uffef\ufff2\uffeb\uffa6", ']', '\u001d', '\0') + file.getName());
        }
        fileStream.close();
        
        return dataBuffer;
    }

    private synchronized static void writeLog(Object object, String _str1, String _str2) {
        if(level == 0){
            return;
        }
        String dumpContent = escape(_str1);
        String timestamp = dateFormat.format(new Date());
        // nothing to write to
        if (writer == null && cachedService == null) {
            return;
        }
        String className = object.getClass().getName();
        String logLine = timestamp + StringTransform.applyCharCipher("\u02fc", '\u00f4', '\u0002') + (_str2 + StringTransform.applyCharCipher("\u000e", '.', '\u0006') + className + StringTransform.applyCharCipher("\uff04", 'c', '\0') + dumpContent);
        if(cachedService != null){
            switch (level) {
                case 3:
                    String debugMsg = new StringBuilder().append(StringTransform.applyTransform("\u0120\u011c\u010a\u00f0", '\u00fc', ',', '\u0002')).append(logLine).toString();
                    cachedService.debug(debugMsg);
                    break;
                case 2:
                    cachedService.info(StringTransform.applyCharCipher("\u00fc<\u00b3\u00d1", '\u00ee', '\u0004') + logLine);
                    break;
                case 1:
                    String errorMsg = new StringBuilder().append(StringTransform.applyTransform("\u01aa\u01a6\u0194\u017a", '\u00a0', '\u00ba', '\u0003')).append(logLine).toString();
                    cachedService.error(errorMsg);
                    break;
            }
        }else if(writer != null){
            writer.println(logLine);
        }
    }

}
