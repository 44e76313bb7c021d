/*
 * Maps a batched event to the consumer that takes its success result.
 */
package unnamed;

import java.util.function.Function;

public final class BatchEventMapper implements Function {
    @Override
    public final Object apply(Object event) {
        return ((BatchingLogEventBase) event).getSuccessResultSetter();
    }
}
