/*
 * An Elements runtime failure reported with only its message and stack trace, as the client error
 * logger copies a status exception without its status payload.
 */
package unnamed;

public final class ElementsRuntimeException extends RuntimeException {
    public ElementsRuntimeException(String message) {
        super(message);
    }
}
