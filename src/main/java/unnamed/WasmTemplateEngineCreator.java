/*
 * Makes the wasm template engine delegate when its holder asks (WasmTemplateEngineFactory), of the
 * engine type its holder was given (WasmEngineTypeProvider's choice).
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.WasmEngineType;
import com.google.android.libraries.elements.interfaces.WasmTemplateEngineDelegate;

import java.util.function.Supplier;

public final class WasmTemplateEngineCreator implements Supplier {
  private final LazyHolder engineType;

  public WasmTemplateEngineCreator(LazyHolder engineType) {
    this.engineType = engineType;
  }

  @Override
  public Object get() {
    return WasmTemplateEngineDelegate.create((WasmEngineType) engineType.value);
  }
}
