/*
 * Stands for the theme store of the elements runtime library (not served, its core is native): the
 * user interface theme (its numeric value) the elements are drawn in and whether preparsed themes
 * are on. Here it keeps them; theming the elements is done by the native library.
 */
package com.google.android.libraries.elements.interfaces;

import io.grpc.Status;

public final class ThemeStore {

  private int activeTheme;
  private boolean enablePreparsedTheme;

  private ThemeStore(int activeTheme) {
    this.activeTheme = activeTheme;
  }

  public static ThemeStore create(int theme) {
    return new ThemeStore(theme);
  }

  public Status setActiveTheme(int theme) {
    this.activeTheme = theme;
    return Status.OK;
  }

  public void setEnablePreparsedTheme(boolean enable) {
    this.enablePreparsedTheme = enable;
  }
}
