/*
 * Stands for the wasm template provider of the elements runtime library (not served, its core is
 * native): it gives the templates compiled to wasm that a response hydration may use.
 */
package com.google.android.libraries.elements.interfaces;

public interface WasmTemplateProvider {
}
