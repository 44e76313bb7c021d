package unnamed;

import com.youtube.android.libraries.elements.templates.UnifiedTemplateResolver;

import java.util.Objects;

/**
 * Reads the flag values for UnifiedTemplateResolverFactory and hands that factory to
 * unifiedResolverHolder.
 */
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
    // Every PresentInstanceProvider value must be non-null. Objects.requireNonNull throws before
    // the holder is consulted.
    Object debuggerEnabled = ((PresentInstanceProvider) debuggerEnabledProvider).delegate.get();
    FlagValue debuggerEnabledValue = new FlagValue(Objects.requireNonNull(debuggerEnabled));
    Object cacheSize = ((PresentInstanceProvider) useLocalCacheSizeProvider).delegate.get();
    FlagValue cacheSizeValue = new FlagValue(Objects.requireNonNull(cacheSize));
    Object bundleSize = ((PresentInstanceProvider) localBundleSizeProvider).delegate.get();
    FlagValue bundleSizeValue = new FlagValue(Objects.requireNonNull(bundleSize));
    Object useWasm = ((PresentInstanceProvider) useWasmResolverProvider).delegate.get();
    FlagValue useWasmValue = new FlagValue(Objects.requireNonNull(useWasm));
    Object wasmFallback = ((PresentInstanceProvider) wasmFallbackProvider).delegate.get();
    FlagValue wasmFallbackValue = new FlagValue(Objects.requireNonNull(wasmFallback));
    // InstanceHolder values are wrapped without a null check. create() later casts each of them to
    // Provider and calls get(), so each must be a non-null Provider.
    FlagValue wasmTemplate = new FlagValue(((InstanceHolder) wasmTemplateProvider).instance);
    FlagValue performanceLogger =
        new FlagValue(((InstanceHolder) performanceLoggerProvider).instance);
    Object canvasSupport = ((PresentInstanceProvider) canvasSupportProvider).delegate.get();
    FlagValue canvasSupportValue = new FlagValue(Objects.requireNonNull(canvasSupport));
    FlagValue capabilitiesStore =
        new FlagValue(((InstanceHolder) capabilitiesStoreProvider).instance);
    FlagValue themeStore = new FlagValue(((InstanceHolder) themeStoreProvider).instance);
    Object useResourceCache = ((PresentInstanceProvider) useResourceCacheProvider).delegate.get();
    FlagValue useResourceCacheValue = new FlagValue(Objects.requireNonNull(useResourceCache));
    Object useMemoryCache = ((PresentInstanceProvider) useMemoryCacheProvider).delegate.get();
    FlagValue useMemoryCacheValue = new FlagValue(Objects.requireNonNull(useMemoryCache));
    Object enforcement =
        ((PresentInstanceProvider) this.styleElementsEnforcementProvider).delegate.get();
    FlagValue enforcementValue = new FlagValue(Objects.requireNonNull(enforcement));
    Object minimalShadow =
        ((PresentInstanceProvider) styleElementsMinimalShadowProvider).delegate.get();
    FlagValue minimalShadowValue = new FlagValue(Objects.requireNonNull(minimalShadow));
    // The factory parameters are bound by position, not by name. useLocalCacheSize goes to
    // cacheSize, localBundleSize to timeoutMs, and canvasSupport to themeFlag. useResourceCache
    // goes to useCache, styleElementsEnforcement to strictMode, and styleElementsMinimalShadow to
    // verboseLogging.
    UnifiedTemplateResolver resolver = (UnifiedTemplateResolver) ElementsModule.unifiedResolverHolder.get(
        new UnifiedTemplateResolverFactory(clientTemplateProvider, debuggerEnabledValue,
            this.debuggerClientProvider, cacheSizeValue, bundleSizeValue, useWasmValue,
            wasmFallbackValue, wasmTemplate, performanceLogger, canvasSupportValue,
            capabilitiesStore, themeStore, useResourceCacheValue, useMemoryCacheValue,
            enforcementValue, minimalShadowValue));
    Objects.requireNonNull(resolver);
    return resolver;
  }
}
