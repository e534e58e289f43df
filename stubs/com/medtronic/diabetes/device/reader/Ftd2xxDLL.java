package com.medtronic.diabetes.device.reader;

import com.sun.jna.Library;

/**
 * Stand-in for the JNA interface of the 32-bit FTDI D2XX driver: the driver's functions that
 * FtdiConnection calls, a handle being 32 bits wide. The driver itself is loaded by JNA.
 */
public interface Ftd2xxDLL extends Library {

    int FT_SetVIDPID(int vid, int pid);

    int FT_GetStatus(int ftHandle, int[] rxBytes, int[] txBytes, int[] eventStatus);

    int FT_GetLibraryVersion(int[] version);
}
