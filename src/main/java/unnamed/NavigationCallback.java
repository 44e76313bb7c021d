/*
 * The callback of a page message's native request: when the request's entity arrives, the
 * command mapped to the message runs, with the bridge's current state on it.
 */
package unnamed;

public class NavigationCallback implements Function2 {
    private final MiniAppWebBridge bridge;
    private final CommandEndpoint command;

    public NavigationCallback(MiniAppWebBridge bridge, CommandEndpoint command) {
        this.bridge = bridge;
        this.command = command;
    }

    @Override
    public Object apply(Object result) {
        PlayerConfigMessage stamped = this.bridge.passThroughPayload(this.command);
        this.bridge.responseSender.execute(stamped);
        return stamped;
    }
}
