/*
 * Adapts a JavaRuntime$InstanceProxyFactory to the native creator interface. Each create call
 * wraps the native proxy handle in a new ClientCreatorProxy and pairs it with the class name in a
 * new BlocksContext. It then passes that context, plus any extra bytes, to the factory and returns
 * the factory's proxy.
 */
package com.google.android.libraries.blocks.runtime;

import unnamed.BlocksContext;

public class JavaRuntime$1 implements JavaRuntime$NativeInstanceProxyCreator {
    public JavaRuntime$1(JavaRuntime$InstanceProxyFactory factory) {
        this.factory = factory;
    }

    final JavaRuntime$InstanceProxyFactory factory;

    @Override
    public final InstanceProxy create(long proxyHandle, String instanceProxyClassName) {
        // A fresh ClientCreatorProxy is built on each call, so two calls with the same handle give
        // distinct proxy objects.
        ClientCreatorProxy proxy = new ClientCreatorProxy(proxyHandle);
        BlocksContext context = new BlocksContext(proxy, instanceProxyClassName);
        InstanceProxy instanceProxy = this.factory.create(context);
        return instanceProxy;
    }

    @Override
    public final InstanceProxy create(long proxyHandle, String instanceProxyClassName, byte[] bytes) {
        ClientCreatorProxy proxy = new ClientCreatorProxy(proxyHandle);
        BlocksContext context = new BlocksContext(proxy, instanceProxyClassName);
        // The byte array goes to the factory's two-argument overload untouched.
        InstanceProxy instanceProxy = this.factory.create(context, bytes);
        return instanceProxy;
    }
}
