/*
 * Stands for the resources the components of the elements runtime library share (not served, its
 * core is native); the app only hands them on when a component is created.
 */
package com.google.android.libraries.elements.interfaces;

public abstract class ComponentSharedResources {
}
