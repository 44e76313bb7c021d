/*
 * Applied to a successful reply's unit result: adds one to the reply-result counter under the
 * status label SUCCESS and returns the same unit, so the chain's value is unchanged.
 */
package unnamed;

import com.google.common.base.Function;
import kotlin.Unit;

// Records a successful direct reply and passes the result through.
public final class ReplySuccessLogger implements Function {
    public final ReplyServiceImpl owner;

    public ReplySuccessLogger(ReplyServiceImpl owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(Object arg) {
        Unit unit = (Unit) arg;
        String status = ReplyOutcome.SUCCESS.name();
        // The counter is fetched from the registry on every call, and validate checks the single
        // label before incrementBy adds 1.
        StreamzCounter logger = (StreamzCounter) this.owner.metrics.registry.replyResultCounter.get();
        Object[] fields = {status};
        logger.validate(fields);
        logger.incrementBy(1L, new StreamzFieldValues(fields));
        return unit;
    }
}
