/*
 * The callback of a native loading progress update: when the progress entity is stored, the
 * config's loading progress command runs, with the bridge's current state on it (as a page
 * message's NavigationCallback runs its command).
 */
package unnamed;

public final class LoadingProgressCallback extends NavigationCallback {
    public LoadingProgressCallback(MiniAppWebBridge bridge, CommandEndpoint command) {
        super(bridge, command);
    }
}
