/*
 * Thrown when an element's message names an extension that no handler is registered for.
 */
package unnamed;

public final class ProcessorException extends RuntimeException {
    public ProcessorException(String message) {
        super(message);
    }
}
