/*
 * Stands for the resource fetcher interface of the elements runtime library (not served, its core
 * is native). The app only hands one on (DependencyProvider.getFetcher) and calls none of its
 * members.
 */
package com.google.android.libraries.elements.interfaces;

public interface Fetcher {
}
