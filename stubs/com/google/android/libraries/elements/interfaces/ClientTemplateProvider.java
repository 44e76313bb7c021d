/*
 * Stands for the client template provider of the elements runtime library (not served, its core
 * is native): the templates the client renders elements with, and the engine switches it is
 * created with. Here it keeps the switches; the templates are run by the native library.
 */
package com.google.android.libraries.elements.interfaces;

public final class ClientTemplateProvider {

  /** Process-wide: whether the arena field sets of new providers are presized. */
  private static volatile boolean enableEkoArenaFieldSetPresize;

  public final boolean[] switches;
  private boolean enableLazyEkoBytecodeCompilation;
  private boolean enableTrimMemory;

  private ClientTemplateProvider(boolean[] switches) {
    this.switches = switches;
  }

  public static void setEnableEkoArenaFieldSetPresize(boolean enabled) {
    enableEkoArenaFieldSetPresize = enabled;
  }

  public static ClientTemplateProvider create(boolean first, boolean second, boolean third,
      boolean fourth, boolean fifth, boolean sixth, boolean seventh, boolean eighth) {
    return new ClientTemplateProvider(
        new boolean[] {first, second, third, fourth, fifth, sixth, seventh, eighth});
  }

  public void setEnableLazyEkoBytecodeCompilation(boolean enabled) {
    this.enableLazyEkoBytecodeCompilation = enabled;
  }

  public void setEnableTrimMemory(boolean enabled) {
    this.enableTrimMemory = enabled;
  }
}
