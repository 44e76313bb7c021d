/*
 * Stands for where a resource handed to the resource loader came from of the elements runtime library (not served).
 */
package com.google.android.libraries.elements.interfaces;

public enum ResourceSource {
  RESPONSE_INLINE
}
