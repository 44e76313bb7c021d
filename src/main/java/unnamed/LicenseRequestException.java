/*
 * The failure of a licence RPC, holding what the request future failed with.
 */
package unnamed;

public final class LicenseRequestException extends Exception {
    public LicenseRequestException(Throwable cause) {
        super(cause);
    }
}
