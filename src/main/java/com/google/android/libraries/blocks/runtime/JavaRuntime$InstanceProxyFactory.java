/*
 * Builds an InstanceProxy from a BlocksContext, optionally with extra bytes; both native proxy
 * creators in this package call it.
 */
package com.google.android.libraries.blocks.runtime;

import unnamed.BlocksContext;

public interface JavaRuntime$InstanceProxyFactory {

    public abstract InstanceProxy create(BlocksContext context);

    public abstract InstanceProxy create(BlocksContext context, byte[] bytes);
}
