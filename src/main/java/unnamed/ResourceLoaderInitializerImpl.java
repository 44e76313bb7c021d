package unnamed;

import com.google.android.libraries.elements.interfaces.CapabilitiesStore;
import com.google.android.libraries.elements.interfaces.ClientTemplateProvider;
import com.google.android.libraries.elements.interfaces.JSEnvironment;
import com.google.android.libraries.elements.interfaces.JSModuleBytesProvider;
import com.google.android.libraries.elements.interfaces.ResourceLoader;
import com.google.android.libraries.elements.interfaces.ResponseHydration;
import com.google.android.libraries.elements.interfaces.ThemeStore;
import com.google.android.libraries.elements.interfaces.WasmTemplateProvider;
import com.google.android.libraries.youtube.rendering.elements.ResourceLoaderInitializerImpl$$ExternalSyntheticLambda5;
import com.google.android.libraries.youtube.rendering.elements.ResourceLoaderInitializerImpl$$ExternalSyntheticLambda6;
import com.google.android.libraries.youtube.rendering.elements.ResourceLoaderInitializerImpl$$ExternalSyntheticLambda7;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

import javax.inject.Provider;

/**
 * Makes the Elements resource loader and the response hydration built on it. Each is made once,
 * on first use: resourceLoaderFuture gives the loader, hydrationSupplier the hydration made on the
 * calling thread, hydrationFuture the hydration as a future. The experiment flag 45785871 of the
 * client context decides whether the future paths wait on the flag store's load and run on the
 * executors.
 */
public final class ResourceLoaderInitializerImpl implements ResourceLoaderProvider {
    public final ElementsInitConfig config;
    /** The store whose load the resource loader waits for; null when there is none. */
    public final FlagStore flagStore;
    public final Provider executor;
    public final Executor alternateExecutor;
    public final Provider resourceLoaderProvider;
    public final Provider jsEnvironment;
    public final ElementsLogger logger;
    public final HydrationOptions elementsConfig;
    public final boolean wasmEnabled;
    public final boolean wasmFallbackEnabled;
    public final FlagStore wasmTemplateHolder;
    public final Supplier optionsSupplier;
    public final Provider clientTemplateProvider;
    public final Provider themeStore;
    public final Provider capabilitiesStore;
    public final Supplier resourceLoaderFuture;
    public final Supplier hydrationSupplier;
    public final Supplier hydrationFuture;

    public ResourceLoaderInitializerImpl(ElementsInitConfig config, FlagStore flagStore,
            Provider executor, Executor alternateExecutor, Provider resourceLoaderProvider,
            Provider jsEnvironment, ElementsLogger logger, HydrationOptions elementsConfig,
            boolean wasmEnabled, boolean wasmFallbackEnabled, FlagStore wasmTemplateHolder,
            Supplier optionsSupplier, Provider clientTemplateProvider, Provider themeStore,
            Provider capabilitiesStore) {
        this.config = config;
        this.flagStore = flagStore;
        this.executor = executor;
        this.alternateExecutor = alternateExecutor;
        this.resourceLoaderProvider = resourceLoaderProvider;
        this.jsEnvironment = jsEnvironment;
        this.logger = logger;
        this.elementsConfig = elementsConfig;
        this.wasmEnabled = wasmEnabled;
        this.wasmFallbackEnabled = wasmFallbackEnabled;
        this.wasmTemplateHolder = wasmTemplateHolder;
        this.optionsSupplier = optionsSupplier;
        this.clientTemplateProvider = clientTemplateProvider;
        this.themeStore = themeStore;
        this.capabilitiesStore = capabilitiesStore;
        this.resourceLoaderFuture = Suppliers.memoize(new ResourceLoaderInitializerImpl$$ExternalSyntheticLambda5(this));
        this.hydrationSupplier = Suppliers.memoize(new ResourceLoaderInitializerImpl$$ExternalSyntheticLambda6(this));
        this.hydrationFuture = Suppliers.memoize(new ResourceLoaderInitializerImpl$$ExternalSyntheticLambda7(this));
    }

    @Override
    public final ResourceLoader load() {
        return createResourceLoader();
    }

    @Override
    public final ListenableFuture loadFuture() {
        return (ListenableFuture) resourceLoaderFuture.get();
    }

    public final boolean hasFlagStore() {
        return flagStore != null;
    }

    /** A new resource loader from the loader provider; a provider that gives none fails. */
    public final ResourceLoader createResourceLoader() {
        ResourceLoader resourceLoader = (ResourceLoader) resourceLoaderProvider.get();
        if (resourceLoader == null) {
            throw new MaterializationException("ResourceLoader is null");
        }
        return resourceLoader;
    }

    /**
     * The response hydration on the given resource loader, with the JS module bytes, templates,
     * theme and capabilities the providers give now.
     */
    public final ResponseHydration createHydration(ResourceLoader resourceLoader) {
        JSModuleBytesProvider bytesProvider = ((JSEnvironment) jsEnvironment.get()).getBytesProvider();
        if (bytesProvider == null) {
            throw new MaterializationException("bytesProvider is null");
        }
        WasmTemplateProvider wasmTemplateProvider = null;
        if (wasmEnabled || wasmFallbackEnabled) {
            wasmTemplateProvider = (WasmTemplateProvider) ((ElementsTransformer) ((LazyHolder) wasmTemplateHolder).value).get();
            if (wasmTemplateProvider == null) {
                throw new MaterializationException("WasmTemplateProvider is null");
            }
        }
        return ResponseHydration.createWithResourceLoader(resourceLoader,
                (ClientTemplateProvider) clientTemplateProvider.get(), bytesProvider,
                (ThemeStore) themeStore.get(), (CapabilitiesStore) capabilitiesStore.get(),
                new ResponseLoggerAdapter(logger, elementsConfig.options), wasmTemplateProvider);
    }
}
