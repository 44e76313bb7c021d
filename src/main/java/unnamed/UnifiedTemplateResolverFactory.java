/*
 * Builds a UnifiedTemplateResolver from values that UnifiedTemplateResolverProvider has already
 * read and wrapped. The constructor only stores them. create() unwraps each LazyHolder, calls the
 * providers it needs and passes everything positionally to the resolver constructor. The client
 * template provider is called on each create(); the WASM provider only when WASM or its fallback
 * is on; the debugger client only when the debugger flag is true.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.CapabilitiesStore;
import com.google.android.libraries.elements.interfaces.ClientTemplateProvider;
import com.google.android.libraries.elements.interfaces.DebuggerClient;
import com.google.android.libraries.elements.interfaces.PerformanceLogger;
import com.google.android.libraries.elements.interfaces.ThemeStore;
import com.google.android.libraries.elements.interfaces.WasmTemplateProvider;
import com.youtube.android.libraries.elements.templates.UnifiedTemplateResolver;

import javax.inject.Provider;

public final class UnifiedTemplateResolverFactory implements ResolverFactory {
  /**
   * Every FlagStore argument is cast to LazyHolder in create(), and those named as providers must
   * hold a javax.inject Provider. clientTemplateProviderFactory must be a
   * ClientTemplateProviderFactory2, and, when the debugger is on, debuggerClientProvider must be a
   * ProviderHolder2.
   */
  public UnifiedTemplateResolverFactory(
      Provider clientTemplateProviderFactory,
      FlagStore debuggerEnabled,
      Provider debuggerClientProvider,
      FlagStore cacheSize,
      FlagStore timeoutMs,
      FlagStore wasmEnabled,
      FlagStore wasmFallbackEnabled,
      FlagStore wasmTemplateProvider,
      FlagStore performanceLoggerProvider,
      FlagStore themeFlag,
      FlagStore capabilitiesStoreProvider,
      FlagStore themeStoreProvider,
      FlagStore useCache,
      FlagStore useMemoryCache,
      FlagStore strictMode,
      FlagStore verboseLogging) {
    this.clientTemplateProviderFactory = clientTemplateProviderFactory;
    this.debuggerEnabled = debuggerEnabled;
    this.debuggerClientProvider = debuggerClientProvider;
    this.cacheSize = cacheSize;
    this.timeoutMs = timeoutMs;
    this.wasmEnabled = wasmEnabled;
    this.wasmFallbackEnabled = wasmFallbackEnabled;
    this.wasmTemplateProvider = wasmTemplateProvider;
    this.performanceLoggerProvider = performanceLoggerProvider;
    this.themeFlag = themeFlag;
    this.capabilitiesStoreProvider = capabilitiesStoreProvider;
    this.themeStoreProvider = themeStoreProvider;
    this.useCache = useCache;
    this.useMemoryCache = useMemoryCache;
    this.strictMode = strictMode;
    this.verboseLogging = verboseLogging;
  }

  @Override
  public final Object create() {
    Object resolverState = UnifiedTemplateResolver.a;
    // ClientTemplateProviderFactory2.get() runs on each create(), re-reading its bindings and
    // consulting its own holder.
    ClientTemplateProvider clientTemplateProvider =
        ((ClientTemplateProviderFactory2) clientTemplateProviderFactory).get();
    boolean debuggerOn = (Boolean) ((LazyHolder) debuggerEnabled).value;
    DebuggerClient debuggerClient;
    // With the debugger off, the client is null and debuggerClientProvider is never touched. With
    // it on, a ProviderHolder2 without a delegate throws IllegalStateException.
    if (debuggerOn) {
      Provider2 delegate = ((ProviderHolder2) debuggerClientProvider).delegate;
      if (delegate == null) {
        throw new IllegalStateException();
      }
      debuggerClient = (DebuggerClient) delegate.get();
    } else {
      debuggerClient = null;
    }
    // These unboxings need Integer values. Another type throws ClassCastException, and a null
    // value throws NullPointerException.
    int cacheSizeValue = (Integer) ((LazyHolder) cacheSize).value;
    int timeoutValue = (Integer) ((LazyHolder) timeoutMs).value;
    Boolean wasmOn = (Boolean) ((LazyHolder) wasmEnabled).value;
    // The WASM provider is only created when WASM or its fallback is enabled.
    WasmTemplateProvider wasmProvider =
        wasmOn.booleanValue() || ((Boolean) ((LazyHolder) wasmFallbackEnabled).value).booleanValue()
            ? (WasmTemplateProvider) ((Provider) ((LazyHolder) wasmTemplateProvider).value).get()
            : null;
    // wasmOnValue is passed separately from wasmProvider. With WASM off but the fallback on, the
    // provider is built yet the flag passed is false. With WASM on, the fallback flag is never
    // read.
    boolean wasmOnValue = wasmOn;
    // The logger provider yields an ExecutionContext, and only its performanceLogger field is
    // passed on.
    PerformanceLogger performanceLogger =
        ((ExecutionContext) ((Provider) ((LazyHolder) performanceLoggerProvider).value).get())
            .performanceLogger;
    boolean themeFlagValue = (Boolean) ((LazyHolder) themeFlag).value;
    CapabilitiesStore capabilitiesStore =
        (CapabilitiesStore) ((Provider) ((LazyHolder) capabilitiesStoreProvider).value).get();
    ThemeStore themeStore = (ThemeStore) ((Provider) ((LazyHolder) themeStoreProvider).value).get();
    boolean useCacheValue = (Boolean) ((LazyHolder) useCache).value;
    boolean useMemoryCacheValue = (Boolean) ((LazyHolder) useMemoryCache).value;
    boolean strictModeValue = (Boolean) ((LazyHolder) strictMode).value;
    boolean verboseLoggingValue = (Boolean) ((LazyHolder) verboseLogging).value;
    // Arguments are positional and many are booleans, so the compiler cannot catch two swapped
    // flags; keep this order in step with UnifiedTemplateResolver's constructor.
    return new UnifiedTemplateResolver(clientTemplateProvider, debuggerClient, cacheSizeValue,
        timeoutValue,
        wasmProvider,
        wasmOnValue, performanceLogger, themeFlagValue,
        capabilitiesStore,
        themeStore, useCacheValue, useMemoryCacheValue, strictModeValue, verboseLoggingValue);
  }

  /**
   * Each field is set once by the constructor; create() reads them again on every call.
   */
  public final Provider clientTemplateProviderFactory ;
  public final FlagStore debuggerEnabled ;
  public final Provider debuggerClientProvider ;
  public final FlagStore cacheSize ;
  public final FlagStore timeoutMs ;
  public final FlagStore wasmEnabled ;
  public final FlagStore wasmFallbackEnabled ;
  public final FlagStore wasmTemplateProvider ;
  public final FlagStore performanceLoggerProvider ;
  public final FlagStore themeFlag ;
  public final FlagStore capabilitiesStoreProvider ;
  public final FlagStore themeStoreProvider ;
  public final FlagStore useCache ;
  public final FlagStore useMemoryCache ;
  public final FlagStore strictMode ;
  public final FlagStore verboseLogging ;
}
