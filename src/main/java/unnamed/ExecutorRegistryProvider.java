/*
 * Builds an ExecutorRegistry from two adapters: one wrapping a DefaultExecutor and one wrapping
 * the BackgroundExecutor behind a ProviderHolder2 delegate. Before building, it checks the library
 * name against the elements key and completes the shared ElementsInit future with null, which
 * releases anything waiting on that future.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.ExecutorRegistry;
import com.google.common.util.concurrent.SettableFuture;

public final class ExecutorRegistryProvider implements Factory {
    private final ComponentProvider holderSource;

    public ExecutorRegistryProvider(ComponentProvider holderSource) {
        this.holderSource = holderSource;
    }

    @Override
    public final Object get() {
        ComponentProvider _holder = ((ProviderHolder2) this.holderSource).delegate;
        // With no delegate there is nothing to build from, so get fails with
        // IllegalStateException.
        if (_holder == null) {
            throw new IllegalStateException();
        }
        BackgroundExecutor _inner = (BackgroundExecutor) _holder.get();
        int marker = ProviderModule.marker;
        SettableFuture future = ElementsInit.FUTURE;

        LibraryRegistry.checkName(LibraryRegistry.ELEMENTS_KEY, "elements");
        // SettableFuture.set only takes effect once, so later calls leave the completed future
        // unchanged.
        ElementsInit.FUTURE.set(null);

        ExecutorAdapter delegate = new ExecutorAdapter(new SourceBackedExecutor(_inner));

        ExecutorRegistry _res = ExecutorRegistry.create(new ExecutorAdapter(new DefaultExecutor()), delegate);
        _res.getClass();  // null check
        return _res;
    }
}
