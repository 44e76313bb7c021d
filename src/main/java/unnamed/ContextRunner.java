/*
 * Runs a suspending block in another context of the shrunk coroutine runtime (the role of
 * kotlinx.coroutines' withContext): the block (a KotlinFunction1 of one continuation argument, as a KotlinSuspendLambda is)
 * runs bound to the caller's continuation, which its value resumes. A dispatcher that is an
 * Executor runs it there, and the caller is suspended until it is done; any other dispatcher (no
 * file sets the tray handler's) runs it on the caller's thread, and its value is returned at once
 * unless it suspends.
 */
package unnamed;

import java.util.concurrent.Executor;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ContextRunner {
    private ContextRunner() {
    }

    public static Object run(Object dispatcher, KotlinFunction1 block, KotlinContinuation continuation) {
        if (!(dispatcher instanceof Executor)) {
            return block.a(continuation);
        }
        ((Executor) dispatcher).execute(() -> {
            Object result;
            try {
                result = block.a(continuation);
            } catch (Throwable e) {
                result = ResultKt.createFailure(e);
            }
            if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                continuation.bE(result);
            }
        });
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
