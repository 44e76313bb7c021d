/*
 * Stands for the flag services of the multiplatform elements runtime library (not served): the
 * process-wide flag values the elements code reads. a is the current values, set once the runtime
 * has loaded them; until then callers fall back to the defaults.
 */
package com.google.android.libraries.multiplatform.elements;

import unnamed.FlagValues;

public final class FlagServices {

  /** The current flag values, or null before they are loaded. */
  public static FlagValues a;

  /** The values last read through getDefault. */
  public static FlagValues cachedFlags;

  private FlagServices() {}

  /** The default flag values. */
  public static FlagValues a() {
    return FlagValues.DEFAULT;
  }

  /** The default flag values, kept in cachedFlags. */
  public static FlagValues getDefault() {
    cachedFlags = FlagValues.DEFAULT;
    return cachedFlags;
  }
}
