/*
 * Stands for the kind of a resource the resource loader takes of the elements runtime library (not served).
 */
package com.google.android.libraries.elements.interfaces;

public enum ResourceType {
  EKO_TEMPLATE,
  WASM_TEMPLATE,
  FRAGMENT,
  WASM_FRAGMENT,
  VERSION_MAP,
  JAVASCRIPT_MODULE,
  CERTIFICATE,
  THEME,
  CAPABILITIES
}
