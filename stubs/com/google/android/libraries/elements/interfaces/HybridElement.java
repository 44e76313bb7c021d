/*
 * Stands for a hybrid element of the elements runtime library (not served, its core is native):
 * the element a component is created for; the app only hands it on.
 */
package com.google.android.libraries.elements.interfaces;

public abstract class HybridElement {
}
