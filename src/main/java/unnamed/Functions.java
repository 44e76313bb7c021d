/*
 * Shared functions of the reactive streams: identity hands each value back unchanged; the empty
 * action does nothing.
 */
package unnamed;

public final class Functions {
    public static final Function3 identity = value -> value;
    public static final Function3 IDENTITY = identity;
    public static final CompletionAction EMPTY_ACTION = () -> {
    };

    private Functions() {
    }
}
