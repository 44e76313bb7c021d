/*
 * Stateless abstract contract. Subclasses supply a context holder, answer messages keyed by an int
 * type either at once through execute or later through sendAsync, and handle stream writes and
 * readiness checks addressed by an int handle.
 */
package com.google.android.libraries.blocks.runtime;

import com.google.common.util.concurrent.ListenableFuture;

import unnamed.MessageHolder2;

public abstract class InstanceProxy {

    protected InstanceProxy() {}

    public abstract MessageHolder2 getContext();

    public abstract ListenableFuture sendAsync(int messageType, byte[] message);

    public abstract void writeStream(int handle, long bytesRead, byte[] bytes);

    public abstract boolean isReady(int handle);

    public abstract byte[] execute(int messageType, byte[] message);

}
