/*
 * Logs request failures from MultiFeedbackTokenCommandHandler: accept formats the Throwable with
 * the handler's ErrorFormatter and logs the message under a fixed log site. Nothing is rethrown.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;

public final class CommandErrorConsumer implements Scheduler2 {
    public final MultiFeedbackTokenCommandHandler handler;

    public CommandErrorConsumer(MultiFeedbackTokenCommandHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void accept(Object throwable) {
        // A non-Throwable argument fails with ClassCastException.
        Throwable error = (Throwable) throwable;
        ((LogApi) PrimesLoggerHolder.singletonLogger.d())
            .withInjectedLogSite("com/google/android/libraries/youtube/rendering/elements/converters/properties/commands/MultiFeedbackTokenCommandHandler",
                "onCommand", 57, "MultiFeedbackTokenCommandHandler.java")
            .log("%s", handler.serviceClient.format(error).message);
    }
}
