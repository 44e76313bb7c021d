/*
 * The default functions of a stream subscription: identity hands each item on unchanged,
 * errorConsumer hands an error without its own handler to RxHooks.onError, emptyAction does
 * nothing on completion.
 */
package unnamed;

public final class DefaultFunctions {
    public static final Function2 identity = value -> value;
    public static final Consumer2 errorConsumer = error -> RxHooks.onError((Throwable) error);
    public static final CompletionAction emptyAction = RxFunctions.emptyAction;

    private DefaultFunctions() {
    }
}
