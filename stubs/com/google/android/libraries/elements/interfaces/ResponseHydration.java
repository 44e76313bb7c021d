/*
 * Stands for the response hydration of the elements runtime library (not served, its core is
 * native): it fills elements responses from the resource loader, templates, JS modules, theme and
 * capabilities it is created with. Here it keeps them; hydrating is done by the native library.
 */
package com.google.android.libraries.elements.interfaces;

import unnamed.ResponseLoggerAdapter;

public final class ResponseHydration {

  public final ResourceLoader resourceLoader;
  public final ClientTemplateProvider templateProvider;
  public final JSModuleBytesProvider bytesProvider;
  public final ThemeStore themeStore;
  public final CapabilitiesStore capabilitiesStore;
  public final ResponseLoggerAdapter logger;
  public final WasmTemplateProvider wasmTemplateProvider;

  private ResponseHydration(ResourceLoader resourceLoader, ClientTemplateProvider templateProvider,
      JSModuleBytesProvider bytesProvider, ThemeStore themeStore, CapabilitiesStore capabilitiesStore,
      ResponseLoggerAdapter logger, WasmTemplateProvider wasmTemplateProvider) {
    this.resourceLoader = resourceLoader;
    this.templateProvider = templateProvider;
    this.bytesProvider = bytesProvider;
    this.themeStore = themeStore;
    this.capabilitiesStore = capabilitiesStore;
    this.logger = logger;
    this.wasmTemplateProvider = wasmTemplateProvider;
  }

  public static ResponseHydration createWithResourceLoader(ResourceLoader resourceLoader,
      ClientTemplateProvider templateProvider, JSModuleBytesProvider bytesProvider, ThemeStore themeStore,
      CapabilitiesStore capabilitiesStore, ResponseLoggerAdapter logger, WasmTemplateProvider wasmTemplateProvider) {
    return new ResponseHydration(resourceLoader, templateProvider, bytesProvider, themeStore,
        capabilitiesStore, logger, wasmTemplateProvider);
  }
}
