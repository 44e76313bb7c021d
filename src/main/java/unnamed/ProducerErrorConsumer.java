/*
 * Takes the error that ends a producer's event subscription (ObservableSourceProvider's,
 * ProducerSubscriptionTask's) and logs it with its cause; nothing is rethrown.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;

public final class ProducerErrorConsumer implements ThrowableConsumer {
    @Override
    public void accept(Throwable throwable) {
        LogHelper.logWithCause(PrimesLoggerHolder.singletonLogger.d(), "Producer event stream failed", throwable);
    }
}
