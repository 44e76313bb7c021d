/*
 * Builds the engine initializer that attaches the Cronet request-finished listener to an engine,
 * but only once listeners are active. The initializer hands an action to ListenerActivation. When
 * that action runs, it fetches the listener from the supplied provider and adds it to the engine,
 * so the listener is not added while activation is still pending.
 */
package com.google.android.libraries.youtube.net.listener.cronet;

import com.google.android.libraries.youtube.net.listener.ListenerActivation;

import org.chromium.net.CronetEngine;
import org.chromium.net.RequestFinishedInfo;

import unnamed.EngineInitializer;
import unnamed.ElementsTransformer;

public final class CronetAdapterModule$Companion {

    static final CronetAdapterModule$Companion INSTANCE = new CronetAdapterModule$Companion();

    private CronetAdapterModule$Companion() {
    }

    static final void provideCronetEngineInitializer$lambda$0(ListenerActivation listenerActivation, ElementsTransformer elementsTransformer, final CronetEngine engine) {
        listenerActivation.runWhenListenersActive(() -> provideCronetEngineInitializer$lambda$0$0(engine, elementsTransformer));
    }

    private static final void provideCronetEngineInitializer$lambda$0$0(CronetEngine cronetEngine, ElementsTransformer elementsTransformer) {
        // The listener is fetched here, only when the deferred action runs, not when the
        // initializer is built.
        cronetEngine.addRequestFinishedListener((RequestFinishedInfo.Listener) elementsTransformer.get());
    }

    public final EngineInitializer provideCronetEngineInitializer(final ListenerActivation listenerActivation, final ElementsTransformer listenerProvider) {
        return cronetEngine -> provideCronetEngineInitializer$lambda$0(listenerActivation, listenerProvider, cronetEngine);
    }
}
