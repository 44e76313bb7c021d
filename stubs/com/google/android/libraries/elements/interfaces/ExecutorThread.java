/*
 * Stands for the executor threads of the elements runtime library (not served, its core is
 * native): the thread kinds an ExecutorRegistry hands out an executor for.
 */
package com.google.android.libraries.elements.interfaces;

public enum ExecutorThread {
  MAIN,
  BACKGROUND
}
