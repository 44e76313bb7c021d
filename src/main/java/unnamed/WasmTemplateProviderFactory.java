/*
 * Creates a WasmTemplateProvider through ThemeHandlers.mainHandler and refuses when both boolean
 * sources are false. The engine provider is passed to WasmProviderCreator without being called,
 * together with the lazily wrapped enabled value, so no engine is fetched in this method.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.WasmTemplateProvider;

import java.util.Objects;

/** Factory for creating WasmTemplateProvider. */
public final class WasmTemplateProviderFactory implements Factory {

  private final Provider2 enabledSource;
  private final Provider2 wasmSource;
  private final Provider2 engineSource;

  public WasmTemplateProviderFactory(
      Provider2 enabledProvider, Provider2 wasmProvider, Provider2 engineProvider) {
    enabledSource = enabledProvider;
    wasmSource = wasmProvider;
    engineSource = engineProvider;
  }

  @Override
  public final Object get() {
    Object enabledValue = ((ProviderWrapper) enabledSource).provider.get();
    LazyHolder lazyEnabled = new LazyHolder(Objects.requireNonNull(enabledValue));
    Object wasmValue = ((ProviderWrapper) wasmSource).provider.get();
    LazyHolder lazyWasm = new LazyHolder(Objects.requireNonNull(wasmValue));
    int marker = ThemeModule.ZERO;
    // Either the enabled or the wasm value being true is enough to continue; both false throws
    // IllegalStateException.
    if (!(Boolean) lazyEnabled.value && !(Boolean) lazyWasm.value) {
      throw new IllegalStateException("Creating WasmTemplateProvider when Wasm is disabled");
    }
    Provider2 engineProvider = engineSource;
    WasmProviderCreator wasmProviderCreator =
        new WasmProviderCreator(
            engineProvider,
            lazyEnabled);
    WasmTemplateProvider wasmTemplateProvider =
        (WasmTemplateProvider) HandlerHolders.mainHandler.create(wasmProviderCreator);
    // getClass rejects a null provider returned by the handler.
    wasmTemplateProvider.getClass();
    return wasmTemplateProvider;
  }
}
