package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * The state machine of one suspending call (the role of Kotlin's {@code ContinuationImpl}): the
 * subclass keeps the call's locals and label, {@link #b} runs it from its label on with the result
 * it was resumed with, and {@link #bE} passes each finished call's value, or failure, on to the
 * continuation that called it.
 */
public abstract class KotlinContinuationImpl implements KotlinContinuation {
    private final KotlinContinuation completion;
    private final KotlinCoroutineContext context;

    protected KotlinContinuationImpl(KotlinContinuation completion, KotlinCoroutineContext context) {
        this.completion = completion;
        this.context = context;
    }

    /** Runs the call on from its label; returns its value, or the suspended marker. */
    public abstract Object b(Object result);

    @Override
    public KotlinCoroutineContext bC() {
        return context;
    }

    @Override
    public final void bE(Object result) {
        KotlinContinuationImpl current = this;
        Object param = result;
        while (true) {
            KotlinContinuation caller = current.completion;
            caller.getClass();
            Object outcome;
            try {
                outcome = current.b(param);
                if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return;
                }
            } catch (Throwable e) {
                outcome = ResultKt.createFailure(e);
            }
            if (caller instanceof KotlinContinuationImpl) {
                current = (KotlinContinuationImpl) caller;
                param = outcome;
            } else {
                caller.bE(outcome);
                return;
            }
        }
    }
}
