/*
 * The default handlers of a subscription (RxFunctions' under the names these callers use): the
 * consumer that ignores what it is given and the completion action that does nothing.
 */
package unnamed;

public final class CallbackDefaults {
    public static final Consumer2 EMPTY_CONSUMER = value -> {
    };
    public static final CompletionAction EMPTY_ACTION = RxFunctions.EMPTY_ACTION;

    private CallbackDefaults() {
    }
}
