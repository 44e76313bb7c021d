/*
 * Stands for the subscription processor resolver of the elements runtime library (not served, its
 * core is native); the app only hands it on when a component is created.
 */
package com.google.android.libraries.elements.interfaces;

public abstract class SubscriptionProcessorResolver {
}
