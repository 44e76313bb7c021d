/*
 * Stands for how far the resources asked of the preloader have been processed of the elements runtime library (not served).
 */
package com.google.android.libraries.elements.interfaces;

public enum ProcessState {
  PARTIALLY_PROCESSED
}
