package com.google.android.libraries.youtube.net.listener.cronet;

import com.google.android.libraries.youtube.net.listener.Metrics;

import org.chromium.net.RequestFinishedInfo;

/**
 * Metrics backed by Cronet's metrics, which may be null when Cronet gives none.
 */
final class LazyMetricsWrapper implements Metrics {
    private final RequestFinishedInfo.Metrics cronetMetrics;

    public LazyMetricsWrapper(RequestFinishedInfo.Metrics cronetMetrics) {
        this.cronetMetrics = cronetMetrics;
    }
}
