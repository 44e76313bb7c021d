package unnamed;

/**
 * A suspending lambda of the app's coroutine runtime (the role of Kotlin's {@code SuspendLambda}):
 * a {@link KotlinContinuationImpl} whose block takes {@link #arity} arguments. Invoking the block (the subclass's
 * {@code a}, of {@link KotlinFunction1}) makes a fresh copy bound to the caller's continuation and runs it
 * from label 0; a copy made without one (null) is the block that {@link ContextRunner} is given.
 */
public abstract class KotlinSuspendLambda extends KotlinContinuationImpl {
    public final int arity;

    protected KotlinSuspendLambda(int arity, KotlinContinuation completion) {
        super(completion, completion == null ? null : completion.bC());
        this.arity = arity;
    }
}
