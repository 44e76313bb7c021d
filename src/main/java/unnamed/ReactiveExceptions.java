/*
 * The FatalErrors helpers under the name the stream code calls them by: throwIfFatal throws an
 * error that must not be swallowed again at once.
 */
package unnamed;

public final class ReactiveExceptions extends FatalErrors {
    private ReactiveExceptions() {
    }
}
