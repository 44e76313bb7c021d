/*
 * A failed licence or provisioning request: either the request itself failed (cause set;
 * httpFailure tells a provisioning HTTP request from a licence RPC), or the licence server
 * answered with a status other than success (outcome holds that response).
 */
package unnamed;

public final class LicenseException extends Exception {
    public final LicenseResult outcome;
    public final boolean httpFailure;

    public LicenseException(Throwable cause, boolean httpFailure) {
        super(cause);
        this.outcome = null;
        this.httpFailure = httpFailure;
    }

    public LicenseException(LicenseResult outcome) {
        super("License response status " + outcome.response.c);
        this.outcome = outcome;
        this.httpFailure = false;
    }
}
