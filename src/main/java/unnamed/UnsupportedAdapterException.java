/*
 * Thrown by an AdapterFactory when none of its adapters serves a slot request.
 */
package unnamed;

public final class UnsupportedAdapterException extends Exception {
    public UnsupportedAdapterException(String message) {
        super(message);
    }
}
