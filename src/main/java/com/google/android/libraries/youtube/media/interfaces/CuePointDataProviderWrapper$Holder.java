/*
 * Lazily owns at most one CuePointDataProviderWrapper, built from the stored executor and
 * callback. Every method is synchronized on the holder, so creation, lookup and close never
 * interleave, and getWrapper returns null before ensureCreated or after close.
 */
package com.google.android.libraries.youtube.media.interfaces;

import java.util.function.Consumer;

// Holder object that manages the actual wrapper instance.
public class CuePointDataProviderWrapper$Holder implements AutoCloseable {
    private final Executor executor;
    private final Consumer callback;
    private CuePointDataProviderWrapper wrapper;

    public CuePointDataProviderWrapper$Holder(Executor executor, Consumer callback) {
        this.executor = executor;
        this.callback = callback;
    }

    public final synchronized CuePointDataProviderWrapper getWrapper() {
        return wrapper;
    }

    // Creates the wrapper if it does not exist yet.
    public final synchronized void ensureCreated() {
        if (wrapper == null) {
            wrapper = new CuePointDataProviderWrapper(executor, callback);
        }
    }

    @Override
    public final synchronized void close() {
        if (wrapper != null) {
            wrapper.close();
            // Clearing the field lets a later ensureCreated build a new native provider instead of
            // handing out a closed one.
            wrapper = null;
        }
    }
}
