/*
 * Stands for what the preloader does when one resource fails of the elements runtime library (not served).
 */
package com.google.android.libraries.elements.interfaces;

public enum ErrorPolicy {
  CONTINUE_ON_ERROR
}
