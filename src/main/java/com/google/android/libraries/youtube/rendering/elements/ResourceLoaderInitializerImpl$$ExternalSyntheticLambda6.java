/*
 * Builds a ResponseHydration from a fresh createResourceLoader call plus the initializer's
 * template, theme, capabilities and JS bytes providers, throwing MaterializationException when a
 * required piece is missing. The bytes provider is checked first, so when it is null nothing else
 * is fetched or created.
 */
package com.google.android.libraries.youtube.rendering.elements;

import com.google.android.libraries.elements.interfaces.CapabilitiesStore;
import com.google.android.libraries.elements.interfaces.ClientTemplateProvider;
import com.google.android.libraries.elements.interfaces.JSEnvironment;
import com.google.android.libraries.elements.interfaces.JSModuleBytesProvider;
import com.google.android.libraries.elements.interfaces.ResponseHydration;
import com.google.android.libraries.elements.interfaces.ThemeStore;
import com.google.android.libraries.elements.interfaces.WasmTemplateProvider;
import com.google.common.base.Supplier;

import java.util.Objects;

import unnamed.ElementsLogger;
import unnamed.ElementsTransformer;
import unnamed.HydrationOptions;
import unnamed.LazyHolder;
import unnamed.LoaderOptions;
import unnamed.MaterializationException;
import unnamed.ResourceLoaderInitializerImpl;
import unnamed.ResponseLoggerAdapter;

public final /* synthetic */ class ResourceLoaderInitializerImpl$$ExternalSyntheticLambda6 implements Supplier {
    public final /* synthetic */ ResourceLoaderInitializerImpl initializer;

    public /* synthetic */ ResourceLoaderInitializerImpl$$ExternalSyntheticLambda6(ResourceLoaderInitializerImpl resourceLoaderInitializerImpl) {
        this.initializer = resourceLoaderInitializerImpl;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        ResourceLoaderInitializerImpl resourceLoaderInitializerImpl = this.initializer;
        JSModuleBytesProvider bytesProvider = ((JSEnvironment) resourceLoaderInitializerImpl.jsEnvironment.get()).getBytesProvider();
        if (bytesProvider != null) {
            ElementsLogger logger = resourceLoaderInitializerImpl.logger;
            HydrationOptions elementsConfig = resourceLoaderInitializerImpl.elementsConfig;
            // The adapter combines the initializer's logger with elementsConfig.options and is
            // handed to the hydration below.
            ResponseLoggerAdapter responseLoggerAdapter = new ResponseLoggerAdapter(logger, elementsConfig.options);
            // Stays null unless wasm or its fallback is enabled, and null is then what the
            // hydration receives.
            WasmTemplateProvider wasmTemplateProvider = null;
            // Either setting alone requires a wasm template provider; if the lazily held
            // transformer yields null, get fails rather than continuing without one.
            if (resourceLoaderInitializerImpl.wasmEnabled || resourceLoaderInitializerImpl.wasmFallbackEnabled) {
                wasmTemplateProvider = (WasmTemplateProvider) ((ElementsTransformer) ((LazyHolder) resourceLoaderInitializerImpl.wasmTemplateHolder).value).get();
                if (wasmTemplateProvider == null) {
                    throw new MaterializationException("WasmTemplateProvider is null");
                }
            }
            LoaderOptions loaderOptions = (LoaderOptions) resourceLoaderInitializerImpl.optionsSupplier.get();
            // createResourceLoader runs on the calling thread on every get, and the template,
            // theme and capabilities suppliers are read at the same moment.
            ResponseHydration hydration = ResponseHydration.createWithResourceLoader(resourceLoaderInitializerImpl.createResourceLoader(),
                    (ClientTemplateProvider) resourceLoaderInitializerImpl.clientTemplateProvider.get(), bytesProvider,
                    (ThemeStore) resourceLoaderInitializerImpl.themeStore.get(),
                    (CapabilitiesStore) resourceLoaderInitializerImpl.capabilitiesStore.get(), responseLoggerAdapter, wasmTemplateProvider);
            Objects.requireNonNull(hydration);
            return hydration;
        }
        // Reached only when the JS environment has no bytes provider, so this failure comes before
        // any loader or provider is touched.
        throw new MaterializationException("bytesProvider is null");
    }
}
