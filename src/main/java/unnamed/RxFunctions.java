/*
 * The shared stream callbacks: emptyAction (EMPTY_ACTION) does nothing on completion, emptyConsumer
 * ignores an item, IDENTITY maps a value to itself, and errorConsumer (ON_ERROR) reports an error
 * that no observer handles to RxHooks.onError.
 */
package unnamed;

public final class RxFunctions {
    public static final CompletionAction emptyAction = () -> {
    };

    public static final ThrowableConsumer errorConsumer = new ThrowableConsumer() {
        @Override
        public void accept(Throwable error) {
            RxHooks.onError(new IllegalStateException("The exception was not handled due to missing onError handler in the subscribe() method call.", error));
        }
    };

    public static final CompletionAction EMPTY_ACTION = emptyAction;

    public static final Scheduler2 emptyConsumer = value -> {
    };

    public static final Function3 IDENTITY = value -> value;

    public static final Predicate2 ALWAYS_TRUE = value -> true;

    public static final EventConsumer ON_ERROR = error -> errorConsumer.accept((Throwable) error);

    private RxFunctions() {
    }
}
