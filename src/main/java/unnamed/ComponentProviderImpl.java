/*
 * A provider of the component that hands out the executor it was made with; its own get() gives
 * the Executor, so a caller that knows this type needs no cast.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ComponentProviderImpl implements ComponentProvider {
    private final Executor executor;

    public ComponentProviderImpl(Executor executor) {
        this.executor = executor;
    }

    @Override
    public final Executor get() {
        return this.executor;
    }
}
