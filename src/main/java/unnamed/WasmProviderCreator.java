/*
 * Makes the wasm template provider when its holder asks (WasmTemplateProviderFactory): the engine
 * is taken from its provider only then, and the provider is created on it with the factory's
 * enabled switch.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.WasmTemplateEngineDelegate;
import com.google.android.libraries.elements.interfaces.WasmTemplateProvider;

import java.util.function.Supplier;

public final class WasmProviderCreator implements Supplier {
  private final Provider2 engineProvider;
  private final LazyHolder enabled;

  public WasmProviderCreator(Provider2 engineProvider, LazyHolder enabled) {
    this.engineProvider = engineProvider;
    this.enabled = enabled;
  }

  @Override
  public Object get() {
    WasmTemplateEngineDelegate engine = (WasmTemplateEngineDelegate) engineProvider.get();
    return WasmTemplateProvider.create(engine, (Boolean) enabled.value);
  }
}
