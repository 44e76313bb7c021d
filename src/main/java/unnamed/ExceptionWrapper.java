/*
 * Converts a throwable to a RequestException: null or already-wrapped values are returned as they
 * are, a RequestException cause is reused, and anything else is wrapped.
 */
package unnamed;

public final class ExceptionWrapper {

    public static RequestException toRequestException(Throwable thr) {
        return thr != null && !(thr instanceof RequestException) ? (thr.getCause() instanceof RequestException ? ((RequestException) thr.getCause()) : new RequestException(thr)) : ((RequestException) thr);
    }

}
