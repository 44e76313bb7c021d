package unnamed;

/**
 * The global hooks of the reactive streams (RxHooks) under the name the format selection code
 * gives them.
 */
public final class FlowPlugins extends RxHooks {
    private FlowPlugins() {
    }
}
