/*
 * The defaults of the app's future callbacks: the executor they run on (the direct one) and the
 * handler of their failures, which hands them to the reactive runtime's error hook.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class Transformations {
    public static final Executor executor = DirectExecutor.INSTANCE;
    public static final ErrorHandler defaultHandler = new DefaultHandler();

    private Transformations() {
    }

    private static final class DefaultHandler implements ErrorHandler, ThrowableConsumer {
        @Override
        public void run() {
        }

        @Override
        public void accept(Object error) {
            ErrorHandler.onError((Throwable) error);
        }
    }
}
