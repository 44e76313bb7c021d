/*
 * Checked exception for a failed encryption or decryption, optionally wrapping the underlying
 * cause.
 */
package unnamed;

public final class CryptoException extends Exception {
    public CryptoException() {
    }

    public CryptoException(Throwable cause) {
        super(cause);
    }
}
