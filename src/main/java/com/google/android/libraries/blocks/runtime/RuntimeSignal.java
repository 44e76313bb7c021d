/*
 * Pairs a ClientCreatorProxy with a fixed signal id and a SignalDisposable made at construction,
 * and disposes of that disposable when the object is finalized.
 */
package com.google.android.libraries.blocks.runtime;

import unnamed.SignalDisposable;

public final class RuntimeSignal {

    public final int signalId;
    private final SignalDisposable disposable;

    public RuntimeSignal(ClientCreatorProxy creatorProxy) {
        this.disposable = new SignalDisposable(0);
        this.signalId = 2114090927;
        this.creatorProxy = creatorProxy;
    }

    public final ClientCreatorProxy creatorProxy;

    @Override
    protected final void finalize() {
        // Disposal runs only when the garbage collector finalizes this object, so its timing is
        // not predictable.
        this.disposable.dispose();
    }
}
