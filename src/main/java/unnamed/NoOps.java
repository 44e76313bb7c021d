/*
 * The callbacks that do nothing, for a stream step that needs none: CONSUMER takes a value and
 * drops it, ACTION runs and does nothing.
 */
package unnamed;

public final class NoOps {
    public static final StreamConsumer CONSUMER = value -> {
    };
    public static final CompletionAction ACTION = () -> {
    };

    private NoOps() {
    }
}
