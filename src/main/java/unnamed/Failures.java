/*
 * FatalErrors' helpers under the name MiniAppWebBridge calls them by (as StreamExceptions is):
 * throwIfFatal throws an error that must not be caught.
 */
package unnamed;

public final class Failures extends FatalErrors {
    private Failures() {
    }
}
