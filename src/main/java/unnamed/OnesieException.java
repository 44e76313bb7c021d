/*
 * Thrown when no onesie client can be made; code says why (1: no hot config, 2: the key expired,
 * 3 and up: other), as the stream requester reports it.
 */
package unnamed;

public class OnesieException extends Exception {
    public final int code;

    public OnesieException(int code, String message) {
        super(message);
        this.code = code;
    }
}
