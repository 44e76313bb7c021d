/*
 * The frame hook that MainApplication installs in GlobalHooks.frameHook; it keeps the
 * application it belongs to.
 */
package unnamed;

public final class FrameHook {
    public final MainApplication app;

    public FrameHook(MainApplication app) {
        this.app = app;
    }
}
