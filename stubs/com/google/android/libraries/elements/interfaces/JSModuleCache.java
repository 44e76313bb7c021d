/*
 * Stands for the JS module cache of the elements runtime library (not served, its core is native):
 * the cache of compiled JS modules that the app hands the blocks runtime (BlocksRuntimeProxy).
 */
package com.google.android.libraries.elements.interfaces;

public interface JSModuleCache {
}
