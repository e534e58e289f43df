package app.codec;

/**
 * A link to the device that the wizard talks through (FtdiConnection is one).
 */
public interface Communicator {
}
