package unnamed;

/**
 * FatalErrors under the name the format selection code gives it: throwIfFatal throws fatal errors
 * again.
 */
public final class FlowErrors extends FatalErrors {
    private FlowErrors() {
    }
}
