/*
 * Stands for the command registry of the services of the multiplatform elements runtime library
 * (not served, its core is native): f registers the listener of an element under the key the
 * element's tree gave it, for the commands the runtime sends to that key.
 */
package com.google.android.libraries.multiplatform.elements;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ElementsCommandRegistry {
  private final Map<String, Object> listeners = Collections.synchronizedMap(new HashMap<>());

  /** Registers the listener under the key, replacing the one registered before. */
  public void f(String key, Object listener) {
    listeners.put(key, listener);
  }
}
