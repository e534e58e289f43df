/*
 * A checked exception that carries only a message, with no cause or code.
 */
package app.codec;

public class BuildException extends Exception {

    public BuildException(String message) {
        super(message);
    }
}
