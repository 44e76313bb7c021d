/*
 * The shared stream callbacks: emptyAction does nothing on completion, errorConsumer reports an
 * error that no observer handles to RxHooks.onError.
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

    private RxFunctions() {
    }
}
