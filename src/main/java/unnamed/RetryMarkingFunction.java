/*
 * Function that returns a copy of a batching log event marked as a retry, leaving the input
 * unchanged; andThen and compose just delegate to the Function defaults.
 */
package unnamed;

import java.util.function.Function;

import java.util.function.Function;

public final class RetryMarkingFunction implements Function {
    public final Function andThen(final Function function) {
        return Function.super.andThen(function);
    }

    @Override
    public final Object apply(final Object o) {
        final BatchingLogEventBase batchingLogEventBase = (BatchingLogEventBase)o;
        final LogEventBuilder logEventBuilder = batchingLogEventBase.toBuilder();
        final BatchingLogEventBuilder batchingLogEventBuilder = (BatchingLogEventBuilder)logEventBuilder;
        batchingLogEventBuilder.isRetryEvent = true;
        // Sets the retry bit so build accepts the flag; the copy constructor already set both
        // bits, so build's check stays satisfied.
        batchingLogEventBuilder.initBits |= 0x1;
        return logEventBuilder.build();
    }

    public final Function compose(final Function function) {
        return Function.super.compose(function);
    }
}
