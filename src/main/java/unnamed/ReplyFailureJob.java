/*
 * What ReplyFailureHandler starts on the thread presenter's dispatcher when a direct reply fails:
 * it tells the presenter that the reply of the thread failed at the given time. It never suspends.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

final class ReplyFailureJob extends SuspendLambda implements Function2<Object, Object, Object> {
    final ThreadPresenter presenter;
    final NotificationThread thread;
    final String threadId;
    final ReplyFailureTime time;

    ReplyFailureJob(ThreadPresenter presenter, NotificationThread thread, String threadId, ReplyFailureTime time, Continuation continuation) {
        super(2, continuation);
        this.presenter = presenter;
        this.thread = thread;
        this.threadId = threadId;
        this.time = time;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new ReplyFailureJob(this.presenter, this.thread, this.threadId, this.time, completion);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((ReplyFailureJob) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        this.presenter.replyFailed(this.thread, this.threadId, this.time);
        return Unit.INSTANCE;
    }
}
