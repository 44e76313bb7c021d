/*
 * Stands for the subscription resources of the elements runtime library (not served, its core is
 * native); the app only hands them on when a component is created.
 */
package com.google.android.libraries.elements.interfaces;

public abstract class SubscriptionResources {
}
