/*
 * Turns native create requests into InstanceProxy objects through a stored factory. Each call
 * builds a new ClientCreatorProxy around the handle and a new BlocksContext from that proxy and
 * the class name. It then returns whatever the matching factory overload produces.
 */
package com.google.android.libraries.blocks.runtime;

import unnamed.BlocksContext;

public final class JavaRuntime$DefaultNativeInstanceProxyCreator implements JavaRuntime$NativeInstanceProxyCreator {
    public JavaRuntime$DefaultNativeInstanceProxyCreator(JavaRuntime$InstanceProxyFactory factory) {
        this.factory = factory;
    }

    private final JavaRuntime$InstanceProxyFactory factory;

    @Override
    public final InstanceProxy create(long proxyHandle, String instanceProxyClassName) {
        ClientCreatorProxy proxy = new ClientCreatorProxy(proxyHandle);
        BlocksContext context = new BlocksContext(proxy, instanceProxyClassName);
        return this.factory.create(context);
    }

    @Override
    public final InstanceProxy create(long proxyHandle, String instanceProxyClassName, byte[] bytes) {
        ClientCreatorProxy proxy = new ClientCreatorProxy(proxyHandle);
        BlocksContext context = new BlocksContext(proxy, instanceProxyClassName);
        // Same steps as the two-argument create, with the bytes forwarded to the factory's second
        // overload.
        return this.factory.create(context, bytes);
    }
}
