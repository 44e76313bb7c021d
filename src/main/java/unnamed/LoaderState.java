/*
 * What the elements resource loader's steps share: the resource loader once handed over and its
 * preloader, the holder of the ResourceFactory, the executor the loads run on, the loaded entries
 * by resource id, and the latency logger's provider.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.ResourceLoader;
import com.google.android.libraries.elements.interfaces.ResourcePreloader;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class LoaderState {
    public final Provider2 holder;
    public final Executor executor;
    public final Provider loggerProvider;
    public final Map entries = new ConcurrentHashMap();
    public volatile ResourceLoader resourceLoader;
    public volatile ResourcePreloader preloader;

    public LoaderState(Provider2 holder, Executor executor, Provider loggerProvider) {
        this.holder = holder;
        this.executor = executor;
        this.loggerProvider = loggerProvider;
    }
}
