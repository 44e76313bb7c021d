/*
 * The stream exception helpers under the name some callers use: FatalErrors' throwIfFatal, as
 * StreamPlugins is RxHooks.
 */
package unnamed;

public final class RxExceptions extends FatalErrors {
    private RxExceptions() {
    }
}
