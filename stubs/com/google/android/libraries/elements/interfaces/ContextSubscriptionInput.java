/*
 * Stands for the context subscription input of the elements runtime library (not served, its core
 * is native): what a conversion context subscribes its elements with.
 */
package com.google.android.libraries.elements.interfaces;

public interface ContextSubscriptionInput {
}
