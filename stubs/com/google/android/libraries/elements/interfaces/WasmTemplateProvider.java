/*
 * Stands for the wasm template provider of the elements runtime library (not served, its core is
 * native): it gives the templates compiled to wasm that a response hydration may use, run on the
 * engine it is created with. Here it keeps the engine and the switch; the templates are run by
 * the native library.
 */
package com.google.android.libraries.elements.interfaces;

public final class WasmTemplateProvider {

  public final WasmTemplateEngineDelegate engine;
  public final boolean enabled;

  private WasmTemplateProvider(WasmTemplateEngineDelegate engine, boolean enabled) {
    this.engine = engine;
    this.enabled = enabled;
  }

  public static WasmTemplateProvider create(WasmTemplateEngineDelegate engine, boolean enabled) {
    return new WasmTemplateProvider(engine, enabled);
  }
}
