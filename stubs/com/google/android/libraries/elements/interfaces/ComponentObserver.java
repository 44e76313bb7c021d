/*
 * Stands for the component observer of the elements runtime library (not served, its core is
 * native): what a Component reports its updates to.
 */
package com.google.android.libraries.elements.interfaces;

public abstract class ComponentObserver {
}
