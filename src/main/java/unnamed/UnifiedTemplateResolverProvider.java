/*
 * Builds the UnifiedTemplateResolver binding from sixteen injected bindings. get() reads the ten
 * PresentInstanceProvider values, rejects null with NullPointerException and wraps each in a
 * LazyHolder. It wraps the four OptionalProvider instances as they are and passes the client
 * template and debugger client bindings on unresolved. All go positionally into a
 * UnifiedTemplateResolverFactory given to ElementsModule.unifiedResolverHolder, and the result is
 * null-checked.
 */
package unnamed;

import com.youtube.android.libraries.elements.templates.UnifiedTemplateResolver;

import java.util.Objects;

public final class UnifiedTemplateResolverProvider implements Factory {
  private final BindingProvider clientTemplateProvider;

  private final BindingProvider debuggerEnabledProvider;

  private final BindingProvider debuggerClientProvider;

  private final BindingProvider useLocalCacheSizeProvider;

  private final BindingProvider localBundleSizeProvider;

  private final BindingProvider useWasmResolverProvider;

  private final BindingProvider wasmFallbackProvider;

  private final BindingProvider wasmTemplateProvider;

  private final BindingProvider performanceLoggerProvider;

  private final BindingProvider canvasSupportProvider;

  private final BindingProvider capabilitiesStoreProvider;

  private final BindingProvider themeStoreProvider;

  private final BindingProvider useResourceCacheProvider;

  private final BindingProvider useMemoryCacheProvider;

  private final BindingProvider styleElementsEnforcementProvider;

  private final BindingProvider styleElementsMinimalShadowProvider;

  /**
   * These parameter names do not match the matching UnifiedTemplateResolverFactory constructor
   * slots; position alone decides where each value lands.
   */
  public UnifiedTemplateResolverProvider(
      BindingProvider clientTemplateProvider,
      BindingProvider debuggerEnabledProvider,
      BindingProvider debuggerClientProvider,
      BindingProvider useLocalCacheSizeProvider,
      BindingProvider localBundleSizeProvider,
      BindingProvider useWasmResolverProvider,
      BindingProvider wasmFallbackProvider,
      BindingProvider wasmTemplateProvider,
      BindingProvider performanceLoggerProvider,
      BindingProvider canvasSupportProvider,
      BindingProvider capabilitiesStoreProvider,
      BindingProvider themeStoreProvider,
      BindingProvider useResourceCacheProvider,
      BindingProvider useMemoryCacheProvider,
      BindingProvider styleElementsEnforcementProvider,
      BindingProvider styleElementsMinimalShadowProvider) {
    this.clientTemplateProvider = clientTemplateProvider;
    this.debuggerEnabledProvider = debuggerEnabledProvider;
    this.debuggerClientProvider = debuggerClientProvider;
    this.useLocalCacheSizeProvider = useLocalCacheSizeProvider;
    this.localBundleSizeProvider = localBundleSizeProvider;
    this.useWasmResolverProvider = useWasmResolverProvider;
    this.wasmFallbackProvider = wasmFallbackProvider;
    this.wasmTemplateProvider = wasmTemplateProvider;
    this.performanceLoggerProvider = performanceLoggerProvider;
    this.canvasSupportProvider = canvasSupportProvider;
    this.capabilitiesStoreProvider = capabilitiesStoreProvider;
    this.themeStoreProvider = themeStoreProvider;
    this.useResourceCacheProvider = useResourceCacheProvider;
    this.useMemoryCacheProvider = useMemoryCacheProvider;
    this.styleElementsEnforcementProvider = styleElementsEnforcementProvider;
    this.styleElementsMinimalShadowProvider = styleElementsMinimalShadowProvider;
  }

  @Override
  public final UnifiedTemplateResolver get() {
    // All ten present values are read and null-checked on every get(), before the holder is
    // consulted.
    Object debuggerEnabled = ((PresentInstanceProvider) debuggerEnabledProvider).delegate.get();
    // This value must be a Boolean; create() unboxes it and asks for a debugger client only when
    // it is true.
    LazyHolder debuggerEnabledValue = new LazyHolder(Objects.requireNonNull(debuggerEnabled));
    Object cacheSize = ((PresentInstanceProvider) useLocalCacheSizeProvider).delegate.get();
    // cacheSize and bundleSize must hold Integer values, because create() unboxes them to int.
    LazyHolder cacheSizeValue = new LazyHolder(Objects.requireNonNull(cacheSize));
    Object bundleSize = ((PresentInstanceProvider) localBundleSizeProvider).delegate.get();
    LazyHolder bundleSizeValue = new LazyHolder(Objects.requireNonNull(bundleSize));
    Object useWasm = ((PresentInstanceProvider) useWasmResolverProvider).delegate.get();
    LazyHolder useWasmValue = new LazyHolder(Objects.requireNonNull(useWasm));
    Object wasmFallback = ((PresentInstanceProvider) wasmFallbackProvider).delegate.get();
    LazyHolder wasmFallbackValue = new LazyHolder(Objects.requireNonNull(wasmFallback));
    // OptionalProvider values are wrapped without a null check. create() later casts each of them to
    // Provider and calls get(), so each must be a non-null Provider.
    LazyHolder wasmTemplate = new LazyHolder(((OptionalProvider) wasmTemplateProvider).instance);
    LazyHolder performanceLogger =
        new LazyHolder(((OptionalProvider) performanceLoggerProvider).instance);
    Object canvasSupport = ((PresentInstanceProvider) canvasSupportProvider).delegate.get();
    // canvasSupport and the later present values must hold Booleans, because create() unboxes each
    // to boolean.
    LazyHolder canvasSupportValue = new LazyHolder(Objects.requireNonNull(canvasSupport));
    LazyHolder capabilitiesStore =
        new LazyHolder(((OptionalProvider) capabilitiesStoreProvider).instance);
    LazyHolder themeStore = new LazyHolder(((OptionalProvider) themeStoreProvider).instance);
    Object useResourceCache = ((PresentInstanceProvider) useResourceCacheProvider).delegate.get();
    LazyHolder useResourceCacheValue = new LazyHolder(Objects.requireNonNull(useResourceCache));
    Object useMemoryCache = ((PresentInstanceProvider) useMemoryCacheProvider).delegate.get();
    LazyHolder useMemoryCacheValue = new LazyHolder(Objects.requireNonNull(useMemoryCache));
    Object enforcement =
        ((PresentInstanceProvider) this.styleElementsEnforcementProvider).delegate.get();
    LazyHolder enforcementValue = new LazyHolder(Objects.requireNonNull(enforcement));
    Object minimalShadow =
        ((PresentInstanceProvider) styleElementsMinimalShadowProvider).delegate.get();
    LazyHolder minimalShadowValue = new LazyHolder(Objects.requireNonNull(minimalShadow));
    // By position, cacheSize fills cacheSize, bundleSize fills timeoutMs, canvasSupport fills
    // themeFlag, useResourceCache fills useCache, enforcement fills strictMode and minimalShadow
    // fills verboseLogging. clientTemplateProvider must be a ClientTemplateProviderFactory2 and
    // debuggerClientProvider a ProviderHolder2, because create() casts them to those classes.
    UnifiedTemplateResolver resolver = (UnifiedTemplateResolver) ElementsModule.unifiedResolverHolder.get(
        new UnifiedTemplateResolverFactory(clientTemplateProvider, debuggerEnabledValue,
            this.debuggerClientProvider, cacheSizeValue, bundleSizeValue, useWasmValue,
            wasmFallbackValue, wasmTemplate, performanceLogger, canvasSupportValue,
            capabilitiesStore, themeStore, useResourceCacheValue, useMemoryCacheValue,
            enforcementValue, minimalShadowValue));
    // A null resolver from the holder fails here with NullPointerException instead of reaching
    // callers.
    Objects.requireNonNull(resolver);
    return resolver;
  }
}
