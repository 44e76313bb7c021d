package unnamed;

/**
 * The global hooks of the reactive streams (RxHooks) under the name the codec selection code
 * gives them.
 */
public final class StreamHooks extends RxHooks {
    private StreamHooks() {
    }
}
