/*
 * The reactive runtime's error helpers under the name the section view and TimeDisplayPresenter
 * use: throwIfFatal is RxFatalErrors.a (rethrows the errors no stream may swallow).
 */
package unnamed;

public final class RxErrors {
    private RxErrors() {
    }

    public static void throwIfFatal(Throwable error) {
        RxFatalErrors.a(error);
    }
}
