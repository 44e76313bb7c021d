/*
 * The reactive error hooks under the name the cue point code calls them by: its handler (none is
 * set) and report, which hands an error to RxHooks.onError.
 */
package unnamed;

public final class GlobalErrorHolder {
    public static volatile ErrorHandlerHolder handler;

    private GlobalErrorHolder() {
    }

    public static void report(Throwable error) {
        RxHooks.onError(error);
    }
}
