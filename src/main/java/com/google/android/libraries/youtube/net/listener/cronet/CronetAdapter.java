/*
 * Bridges Cronet's request-finished callback into the publisher. Each Cronet record is wrapped so
 * its details are converted only when a listener asks for them.
 */
package com.google.android.libraries.youtube.net.listener.cronet;

import com.google.android.libraries.youtube.net.listener.RequestFinishedEventPublisher;

import java.util.concurrent.Executor;

import org.chromium.net.RequestFinishedInfo;

public class CronetAdapter extends RequestFinishedInfo.Listener {

    private final RequestFinishedEventPublisher finishedEventPublisher;

    public CronetAdapter(Executor executor, RequestFinishedEventPublisher finishedEventPublisher) {
        // Cronet delivers onRequestFinished on this executor.
        super(executor);
        this.finishedEventPublisher = finishedEventPublisher;
    }

    @Override
    public void onRequestFinished(org.chromium.net.RequestFinishedInfo requestInfo) {
        // Null records are ignored, so listeners never receive a wrapper around null.
        if (requestInfo != null) {
            this.finishedEventPublisher.broadcastRequestFinished(new LazyRequestFinishedInfoWrapper(requestInfo));
        }
    }
}
