/*
 * Receives the error from an inline playback trigger's result and decides whether to log it. An
 * experiment flag read from the owning handler's playbackFrames can suppress the error entirely.
 * Otherwise it is logged as an internal error with the trigger's conversion context, but only when
 * the handler was created with logging enabled.
 */
package unnamed;

import java.util.Collections;

public final class InlinePlaybackTriggerErrorHandler implements Scheduler2 {
    /**
     * Trace arguments of the trigger that failed; their conversion context is attached to the log
     * entry.
     */
    public final CommandTraceArgs params;
    public final InlinePlaybackCommandHandler delegate;

    public InlinePlaybackTriggerErrorHandler(InlinePlaybackCommandHandler delegate, CommandTraceArgs params) {
        this.delegate = delegate;
        this.params = params;
    }

    @Override
    public final void accept(Object t) {
        InlinePlaybackCommandHandler handler = this.delegate;
        ExperimentState playbackFlags = handler.playbackFrames;
        int threshold = playbackFlags.counter + 7;
        // The argument must be a Throwable, or the cast throws ClassCastException.
        Throwable error = (Throwable) t;
        if (threshold >= 0) {
            boolean accessLogging = ExperimentFlags.instance.accessLoggingEnabled;
        }
        boolean accessLogging = ExperimentFlags.instance.accessLoggingEnabled;
        ExperimentValues experimentValues = playbackFlags.values;
        // Without experiment values the flag cannot suppress anything, and the method goes
        // straight to the logging check.
        if (experimentValues != null) {
            ClientConfig configData;
            // The config is read synchronously when none is cached, with the same rule as
            // elsewhere: NullPointerException passes through, and any other throwable is reported
            // and rethrown as a NullPointerException with that throwable as its cause.
            if (experimentValues.cachedConfig == null) {
                ProtoSource protoSource = experimentValues.provider;
                Object defaultInstanceForType = ClientConfig.defaultInstance;
                ResultHolder holder = new ResultHolderImpl();
                try {
                    SubscribeHook subscribeHook = RxHooks.subscribeHook;
                    protoSource.read(holder);
                } catch (NullPointerException npe) {
                    throw npe;
                } catch (Throwable readError) {
                    ErrorReporter.report(readError);
                    RxHooks.reportError(readError);
                    NullPointerException rsError = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    rsError.initCause(readError);
                    throw rsError;
                }
                Object result = holder.blockingGet();
                configData = (ClientConfig) (result != null ? result : defaultInstanceForType);
            } else {
                configData = experimentValues.cachedConfig;
            }
            ExperimentConfig experimentData = configData.experimentConfig;
            if (experimentData == null) {
                experimentData = ExperimentConfig.defaultInstance;
            }
            experimentData.getClass();
            ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentData.values).get(45381962L);
            // Only a present value with valueCase 1 and true suppresses logging.
            if (configValue != null && configValue.valueCase == 1 && (Boolean) configValue.value) {
                return;
            }
        }
        // loggingEnabled is fixed when the handler is created, so every error from a handler
        // without it is dropped here.
        if (handler.loggingEnabled) {
            CommandTraceArgs traceArgs = this.params;
            ElementsLogger logger = handler.commandLogger;
            LogType logType = LogType.LOG_TYPE_INTERNAL_ERROR;
            Object[] args = new Object[0];
            logger.logThrowable(logType, ((CommandTraceArgsImpl) traceArgs).conversionContext, error, "InlinePlaybackDelegateCommandHandler delegateInlinePlaybackTrigger onError",
                    args);
        }
    }
}
