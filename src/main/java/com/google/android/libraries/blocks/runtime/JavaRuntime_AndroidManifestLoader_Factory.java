/*
 * Factory whose get builds a new JavaRuntime$AndroidManifestLoader on every call, after reading
 * the application context holder from the provider.
 */
package com.google.android.libraries.blocks.runtime;

import unnamed.ContextHolder;
import unnamed.AppComponent;
import unnamed.ComponentProvider;
import unnamed.Factory;

public final class JavaRuntime_AndroidManifestLoader_Factory implements Factory {

    public JavaRuntime_AndroidManifestLoader_Factory(ComponentProvider provider) {
        this.provider = provider;
    }

    private final ComponentProvider provider;

    @Override
    public final Object get() {
        // The provider must be an AppComponent, or this cast throws ClassCastException before any
        // loader is built.
        ContextHolder contextHolder = ((AppComponent)this.provider).applicationContextHolder;
        JavaRuntime$AndroidManifestLoader loader = new JavaRuntime$AndroidManifestLoader(0);
        return loader;
    }
}
