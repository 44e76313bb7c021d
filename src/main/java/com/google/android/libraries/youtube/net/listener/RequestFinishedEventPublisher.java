package com.google.android.libraries.youtube.net.listener;

/**
 * Hands a finished request to all registered RequestFinishedListeners.
 */
public interface RequestFinishedEventPublisher {

    void broadcastRequestFinished(RequestFinishedInfo requestFinishedInfo);
}
