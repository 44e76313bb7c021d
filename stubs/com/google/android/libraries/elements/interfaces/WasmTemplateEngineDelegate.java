/*
 * Stands for the wasm template engine delegate of the elements runtime library (not served, its
 * core is native): the engine that runs the templates compiled to wasm, of the engine type it is
 * created with. Here it keeps the type; running templates is done by the native library.
 */
package com.google.android.libraries.elements.interfaces;

public final class WasmTemplateEngineDelegate {

  public final WasmEngineType engineType;

  private WasmTemplateEngineDelegate(WasmEngineType engineType) {
    this.engineType = engineType;
  }

  public static WasmTemplateEngineDelegate create(WasmEngineType engineType) {
    return new WasmTemplateEngineDelegate(engineType);
  }
}
