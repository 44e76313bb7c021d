package com.google.android.libraries.youtube.net.listener;

/**
 * Runs an action once request listeners exist, holding it back until then.
 */
public interface ListenerActivation {

    void runWhenListenersActive(Runnable runnable);
}
