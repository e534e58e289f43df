package app.codec;

import com.medtronic.diabetes.device.reader.Ftd2xxDLL;
import com.medtronic.diabetes.device.reader.Ftd2xxDLL64;

public final class FtdiConnection extends LineBuffer implements Communicator {

    private static final String[] STATUS_NAMES;
    private DeviceSettings config;
    private final boolean is64Bit;
    private Ftd2xxDLL driver32;
    private Ftd2xxDLL64 driver64;
    private boolean isOpen;

    private int readBytes() throws ProtocolException {
        int lastRxCount = 0;
        long startTime = getTimestamp();
        while (true) {
            int rxCount = getRxQueueLength();
            HexCodec.pause(config.getTimeout() / 10);

            // Keep waiting unless the queue length is positive and unchanged since the last read.
            boolean keepWaiting = !(rxCount > 0 && rxCount == lastRxCount);

            if (keepWaiting) {
                lastRxCount = getRxQueueLength();

                boolean stillWaiting =
                        rxCount <= 0 || rxCount != lastRxCount;

                keepWaiting = stillWaiting;
            }

            boolean timedOut = elapsedSince(startTime) > config.getTimeout();
            boolean shouldStopWaiting = timedOut || !keepWaiting;

            if (!shouldStopWaiting) continue;

            if (timedOut) {
                String errorMsg = StringDecoder.decode(
                        "",
                        '\u007f',
                        '\u0004'
                )
                        + config.getTimeout()
                        + StringDecoder.decode(
                        "",
                        '\u00fb',
                        '\u0003'
                );

                HexCodec.applyLevel(this, errorMsg);
            }

            return lastRxCount;
        }
    }

    private static String statusName(int status) {
        if (status >= 0 && status <= STATUS_NAMES.length - 1) {


            return STATUS_NAMES[status] +
                    StringDecoder.decode("", '"', 'F', '\u0001') +
                    HexCodec.formatIntLabel(status) +
                    StringDecoder.decode("",
                            '\f',
                            '\u009f',
                            '\u0002'
                    )
                    ;

        }

        return StringDecoder.decode("",
                '\u0090',
                '\u0004'
        ) + status;
    }

    private void requireOpen() throws ProtocolException {
        if (!isOpen) {
            throw new ProtocolException(
                    StringDecoder.decode("", '\u0092', '\u0005'),
                    ProtocolException.ErrorCode.GENERIC
            );
        }
    }

    /**
     *  Returns the number of bytes queued in the device's
     *  receive buffer.
     */
    private int getRxQueueLength() throws ProtocolException
    {
        int[] pdwRxBytes = new int[1];
        int[] pdwTxBytes = new int[1];
        int[] pdwEventStatus = new int[1];

        if(is64Bit)
        {
            long ftHandle = getStamp();
            int status = driver64.FT_GetStatus(ftHandle, pdwRxBytes, pdwTxBytes, pdwEventStatus);
            failWithCode(status);
        }else{
            failWithCode(driver32.FT_GetStatus(getHandle(), pdwRxBytes, pdwTxBytes, pdwEventStatus));
        }
        return pdwRxBytes[0];
    }

    // ::::::::::::::::::::::::::::::::::::
    // Other private methods
    // ::::::::::::::::::::::::::::::::::::

    private String bytesToString(byte[] bytes)
    {
        // Read until 0 as 0 represents end of string.

        // First, copy the bytes starting at offset 16 into an int array of character values.

        int index = 0;
        int[] readBuffer = new int[16];

        while(index < readBuffer.length)
        {
            readBuffer[index] = (int)bytes[index + 16];

            if(readBuffer[index] == 0)
            {
                break;
            }
            index++;
        }

        // Now, return string of characters from character values.

        String result = HexCodec.intsToString(readBuffer);
        return result;
    }
}
