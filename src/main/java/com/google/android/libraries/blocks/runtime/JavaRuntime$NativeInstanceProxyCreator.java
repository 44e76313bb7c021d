package com.google.android.libraries.blocks.runtime;

/**
 * Creates the Java instance proxy for a native proxy handle and the name of its class.
 */
public interface JavaRuntime$NativeInstanceProxyCreator {

    public abstract InstanceProxy create(long proxyHandle, String instanceProxyClassName);

    /**
     * Same as create(proxyHandle, instanceProxyClassName), plus bytes from the creator.
     */
    public abstract InstanceProxy create(long proxyHandle, String instanceProxyClassName, byte[] bytes);
}
