/*
 * The coroutine block FeatureExperimentCheck starts in the flag source's scope: it fetches the
 * source's flag snapshot (FlagSourceImpl.fetch) and completes with it, without suspending.
 * The continuation the constructor takes is the one a started block is made for: it is not kept,
 * as the block never suspends (FeatureExperimentCheck passes null).
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class FlagFetchBlock implements Function2 {
    private final FlagSourceImpl source;

    public FlagFetchBlock(FlagSourceImpl source, Continuation completion) {
        this.source = source;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return source.fetch();
    }
}
