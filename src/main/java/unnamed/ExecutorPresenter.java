/*
 * BackgroundPresenter on the given executor and handler; an empty option becomes false, and cast
 * treats each item as ExtensionPayloadData.
 */
package unnamed;

import java.util.Optional;

import java.util.concurrent.Executor;

public final class ExecutorPresenter extends BackgroundPresenter {

    public ExecutorPresenter(Executor executor, Optional optional, EntryHandler handler) {
        super(executor, (Boolean) optional.orElse(Boolean.FALSE), handler);
    }

    @Override
    protected final ExtensionPayloadData cast(Object obj) {
        return (ExtensionPayloadData) obj;
    }
}
