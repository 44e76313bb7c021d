package unnamed;

/**
 * A suspended computation of the app's coroutine runtime waiting for its result (the role of
 * Kotlin's {@code Continuation}): {@link #bC()} is its context, {@link #bE} resumes it with the
 * result, which is the value or a failure.
 */
public interface KotlinContinuation {
    KotlinCoroutineContext bC();

    void bE(Object result);
}
