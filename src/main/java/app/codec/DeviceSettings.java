package app.codec;

/**
 * Settings of a device link.
 */
public interface DeviceSettings {

    /** Milliseconds to wait for the device's answer. */
    int getTimeout();
}
