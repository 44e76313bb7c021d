package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine body that runs the startup work.
 */
public final class StartupWorkBlock implements Function2 {
    public final StartupWork work;
    public final Continuation continuation;

    public StartupWorkBlock(StartupWork work, Continuation continuation) {
        this.work = work;
        this.continuation = continuation;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        this.work.run();
        return Unit.INSTANCE;
    }
}
