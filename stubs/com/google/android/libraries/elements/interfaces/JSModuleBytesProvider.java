/*
 * Stands for the provider of JavaScript module bytes of the elements runtime library (not
 * served): the source of the compiled modules its JS environment runs.
 */
package com.google.android.libraries.elements.interfaces;

public interface JSModuleBytesProvider {
}
