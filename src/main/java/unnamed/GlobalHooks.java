/*
 * The process-wide hooks: the stream hooks of RxHooks, under the name some callers give them,
 * and the application and frame hooks that MainApplication installs at start-up.
 */
package unnamed;

public final class GlobalHooks extends RxHooks {
    public static volatile AppHook appHook;
    public static volatile FrameHook frameHook;

    private GlobalHooks() {
    }
}
