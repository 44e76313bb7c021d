/*
 * Stands for the component config of the elements runtime library (not served, its core is
 * native): the settings a component is created with, of which the app reads whether template
 * version maps are on.
 */
package com.google.android.libraries.elements.interfaces;

public final class ComponentConfig {
  private final boolean enableVersionMaps;

  public ComponentConfig(boolean enableVersionMaps) {
    this.enableVersionMaps = enableVersionMaps;
  }

  public boolean getEnableVersionMaps() {
    return enableVersionMaps;
  }
}
