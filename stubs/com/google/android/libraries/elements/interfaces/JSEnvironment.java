/*
 * Stands for the JavaScript environment of the elements runtime library (not served, its core is
 * native): its controller runs the JS side of the elements; the bytes provider gives its modules.
 */
package com.google.android.libraries.elements.interfaces;

public interface JSEnvironment {

  JSController getController();

  JSModuleBytesProvider getBytesProvider();
}
