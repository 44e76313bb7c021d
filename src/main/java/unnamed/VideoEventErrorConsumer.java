/*
 * Takes the error that ends one of VideoEventObserverBinder's player event subscriptions (stage,
 * geometry, root and active video changes, trailer messages) and logs it with its cause; nothing
 * is rethrown, as ProducerErrorConsumer does for the producers' streams.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;

public final class VideoEventErrorConsumer implements ThrowableConsumer {
    @Override
    public void accept(Throwable throwable) {
        LogHelper.logWithCause(PrimesLoggerHolder.singletonLogger.d(), "Video event stream failed", throwable);
    }
}
