/*
 * Stands for the wasm engine type of the elements runtime library (not served, its core is
 * native): which engine runs the templates compiled to wasm. Only the interpreter, the one the
 * app defaults to, is named in the tree.
 */
package com.google.android.libraries.elements.interfaces;

public enum WasmEngineType {
  GWASM_INTERPRETER
}
