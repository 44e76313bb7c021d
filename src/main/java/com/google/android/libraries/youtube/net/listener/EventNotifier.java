/*
 * Lets callers register and unregister listeners that are told when a network request finishes.
 */
package com.google.android.libraries.youtube.net.listener;

public interface EventNotifier {

    void addRequestFinishedListener(RequestFinishedListener requestFinishedListener);

    void removeRequestFinishedListener(RequestFinishedListener requestFinishedListener);
}
