/*
 * Applied to a successful reply's unit result: adds one to the reply-result counter under the
 * status label SUCCESS and returns the same unit, so the chain's value is unchanged.
 */
package unnamed;

import kotlin.Unit;

// Records a successful direct reply and passes the result through.
public final class ReplySuccessLogger implements Transform {
    public final ReplyServiceImpl owner;

    public ReplySuccessLogger(ReplyServiceImpl owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(Object arg) {
        Unit unit = (Unit) arg;
        String status = ReplyOutcome.SUCCESS.name();
        // The counter is fetched from the registry on every call, and checkFields validates the
        // single label before record adds 1.
        EventLogger logger = (EventLogger) this.owner.metrics.registry.replyResultCounter.get();
        Object[] fields = {status};
        logger.checkFields(fields);
        logger.record(1L, new LogEvent(fields));
        return unit;
    }
}
