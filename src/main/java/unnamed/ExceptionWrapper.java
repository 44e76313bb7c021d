/*
 * Converts a throwable to a WrappedException: null or already-wrapped values are returned as they
 * are, a WrappedException cause is reused, and anything else is wrapped.
 */
package unnamed;

public final class ExceptionWrapper {

    public static WrappedException toWrappedException(Throwable thr) {
        return thr != null && !(thr instanceof WrappedException) ? (thr.getCause() instanceof WrappedException ? ((WrappedException) thr.getCause()) : new WrappedException(thr)) : ((WrappedException) thr);
    }

}
