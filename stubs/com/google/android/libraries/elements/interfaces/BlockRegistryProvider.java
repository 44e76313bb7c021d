/*
 * Stands for the block registry provider of the elements runtime library (not served, its core is
 * native): it gives the registry of blocks a conversion context resolves elements from.
 */
package com.google.android.libraries.elements.interfaces;

public interface BlockRegistryProvider {
}
