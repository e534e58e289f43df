package com.medtronic.diabetes.device.reader;

import com.sun.jna.Library;

/**
 * Stand-in for the JNA interface of the 64-bit FTDI D2XX driver: the driver's functions that
 * FtdiConnection calls, a handle being 64 bits wide. The driver itself is loaded by JNA.
 */
public interface Ftd2xxDLL64 extends Library {

    int FT_SetVIDPID(int vid, int pid);

    int FT_GetStatus(long ftHandle, int[] rxBytes, int[] txBytes, int[] eventStatus);

    int FT_GetLibraryVersion(int[] version);
}
