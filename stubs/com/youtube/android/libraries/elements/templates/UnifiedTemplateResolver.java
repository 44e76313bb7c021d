/*
 * Stands for the unified template resolver of the elements templates library (not served, its
 * core is native): it resolves the templates of elements responses from the client templates, the
 * wasm templates and the theme and capabilities it is created with. Here it keeps them; resolving
 * is done by the native library, whose template resolver it hands out.
 */
package com.youtube.android.libraries.elements.templates;

import com.google.android.libraries.elements.interfaces.CapabilitiesStore;
import com.google.android.libraries.elements.interfaces.ClientTemplateProvider;
import com.google.android.libraries.elements.interfaces.DebuggerClient;
import com.google.android.libraries.elements.interfaces.PerformanceLogger;
import com.google.android.libraries.elements.interfaces.TemplateResolver;
import com.google.android.libraries.elements.interfaces.ThemeStore;
import com.google.android.libraries.elements.interfaces.WasmTemplateProvider;

public final class UnifiedTemplateResolver {

  /** Read before the first resolver is made, which loads the class (and its native library). */
  public static final Object a = new Object();

  public final ClientTemplateProvider clientTemplateProvider;
  public final DebuggerClient debuggerClient;
  public final int cacheSize;
  public final int timeoutMs;
  public final WasmTemplateProvider wasmTemplateProvider;
  public final boolean wasmEnabled;
  public final PerformanceLogger performanceLogger;
  public final boolean themeFlag;
  public final CapabilitiesStore capabilitiesStore;
  public final ThemeStore themeStore;
  public final boolean useCache;
  public final boolean useMemoryCache;
  public final boolean strictMode;
  public final boolean verboseLogging;
  private final TemplateResolver templateResolver = new TemplateResolver() {};

  public UnifiedTemplateResolver(ClientTemplateProvider clientTemplateProvider,
      DebuggerClient debuggerClient, int cacheSize, int timeoutMs,
      WasmTemplateProvider wasmTemplateProvider, boolean wasmEnabled,
      PerformanceLogger performanceLogger, boolean themeFlag, CapabilitiesStore capabilitiesStore,
      ThemeStore themeStore, boolean useCache, boolean useMemoryCache, boolean strictMode,
      boolean verboseLogging) {
    this.clientTemplateProvider = clientTemplateProvider;
    this.debuggerClient = debuggerClient;
    this.cacheSize = cacheSize;
    this.timeoutMs = timeoutMs;
    this.wasmTemplateProvider = wasmTemplateProvider;
    this.wasmEnabled = wasmEnabled;
    this.performanceLogger = performanceLogger;
    this.themeFlag = themeFlag;
    this.capabilitiesStore = capabilitiesStore;
    this.themeStore = themeStore;
    this.useCache = useCache;
    this.useMemoryCache = useMemoryCache;
    this.strictMode = strictMode;
    this.verboseLogging = verboseLogging;
  }

  /** The template resolver of this resolver. */
  public TemplateResolver jni_getTemplateResolver() {
    return templateResolver;
  }
}
