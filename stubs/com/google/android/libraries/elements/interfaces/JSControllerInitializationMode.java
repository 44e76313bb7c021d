/*
 * Stands for how the JavaScript controller of the elements runtime library (not served, its core is
 * native) initializes: its default, or eagerly its context or its modules.
 */
package com.google.android.libraries.elements.interfaces;

public enum JSControllerInitializationMode {
  DEFAULT,
  EAGER_CONTEXT_INITIALIZATION,
  EAGER_MODULE_LOADING
}
