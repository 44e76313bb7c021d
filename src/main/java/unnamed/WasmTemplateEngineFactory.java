/*
 * Creates a WasmTemplateEngineDelegate through ThemeHandlers.defaultHolder once at least one of
 * two boolean switches is on. Each of the three sources is read at once, checked by
 * Objects.requireNonNull and wrapped in a LazyHolder. Only the wasm wrapper is handed to the
 * creator.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.WasmTemplateEngineDelegate;

import java.util.Objects;

/** Factory for creating {@link WasmTemplateEngineDelegate}. */
public final class WasmTemplateEngineFactory implements Factory {
  private final Provider2 enabledSource;
  private final Provider2 wasmSource;
  private final Provider2 fallbackSource;

  public WasmTemplateEngineFactory(Provider2 enabledProvider, Provider2 wasmProvider, Provider2 fallbackProvider) {
    enabledSource = enabledProvider;
    wasmSource = wasmProvider;
    fallbackSource = fallbackProvider;
  }

  @Override
  public final WasmTemplateEngineDelegate get() {
    Object enabledValue = ((ProviderWrapper) enabledSource).provider.get();
    LazyHolder lazyEnabled = new LazyHolder(Objects.requireNonNull(enabledValue));
    Object wasmValue = ((ProviderWrapper) wasmSource).provider.get();
    LazyHolder lazyWasm = new LazyHolder(Objects.requireNonNull(wasmValue));
    Object fallbackValue = ((ProviderWrapper) fallbackSource).provider.get();
    LazyHolder lazyFallback = new LazyHolder(Objects.requireNonNull(fallbackValue));
    int marker = ThemeModule.ZERO;
    // Throws only when both the enabled and the fallback values are false. Either one being true,
    // for example enabled false with fallback true, lets creation continue.
    if (!(Boolean) lazyEnabled.value && !(Boolean) lazyFallback.value) {
        throw new IllegalStateException("Creating Wasm template engine when Wasm is disabled.");
      }
    WasmTemplateEngineCreator wasmTemplateEngineCreator =
    new WasmTemplateEngineCreator(lazyWasm);
    WasmTemplateEngineDelegate wasmTemplateEngineDelegate = (WasmTemplateEngineDelegate)
        HandlerHolders.secondaryHolder.create(wasmTemplateEngineCreator);
    // A null delegate returned by the handler fails here with NullPointerException.
    wasmTemplateEngineDelegate.getClass();
    return wasmTemplateEngineDelegate;
    }
  }
