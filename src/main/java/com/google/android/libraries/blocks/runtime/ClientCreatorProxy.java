package com.google.android.libraries.blocks.runtime;

/**
 * Holds the handle of a native client creator; every proxy made for a handle carries it.
 */
public final class ClientCreatorProxy {
    public final long proxyHandle;

    public ClientCreatorProxy(long proxyHandle) {
        this.proxyHandle = proxyHandle;
    }
}
