/*
 * The last step of a direct reply's future chain: the reply's response message is the reply's
 * success, given as the unit the reply service's result steps (ReplySuccessLogger, ...) take.
 */
package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import kotlin.Unit;

public final class ReplyResultFunction implements AsyncFunction {
    @Override
    public final ListenableFuture apply(Object response) {
        return Futures.immediateFuture(Unit.INSTANCE);
    }
}
