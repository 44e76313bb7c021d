/*
 * Stands for the state of a component of the elements runtime library (not served, its core is
 * native): the values the runtime keeps for a component between its creations, by name. Without
 * the native runtime nothing writes them, so a state made here stays empty.
 */
package com.google.android.libraries.elements.interfaces;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ComponentState {
  /** The state's values by name. */
  public final Map<String, byte[]> values = new ConcurrentHashMap<>();

  private ComponentState() {}

  /** A new, empty state under the given feature flags. */
  public static ComponentState create(Object featureFlags) {
    return new ComponentState();
  }

  public boolean isEmpty() {
    return values.isEmpty();
  }
}
