/*
 * Asynchronous switches, each returned as a ListenableFuture, that choose which network requests
 * and responses get logged.
 */
package com.google.android.libraries.youtube.net.config;

import com.google.common.util.concurrent.ListenableFuture;

public interface LogEnvironment {
        public ListenableFuture logFullApiResponses();

        public ListenableFuture logApiRequests();

        public ListenableFuture logGelDebugDelayedEventRequest();

        public ListenableFuture logBasicRequests();
}
