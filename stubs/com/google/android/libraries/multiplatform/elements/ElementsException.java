/*
 * Stands for the exception of the multiplatform elements runtime library (not served): what the
 * runtime and its Java extensions throw when an element cannot be handled. Unchecked, as callers
 * catch it around calls that declare nothing.
 */
package com.google.android.libraries.multiplatform.elements;

public class ElementsException extends RuntimeException {

  public ElementsException(String message) {
    super(message);
  }
}
