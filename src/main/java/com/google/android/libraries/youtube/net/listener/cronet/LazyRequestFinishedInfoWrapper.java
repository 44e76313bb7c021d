/*
 * Adapts a Cronet finished-request record to the library's RequestFinishedInfo and defers the
 * costlier conversions. Metrics and response info are built on first access and cached.
 * PUBLICATION mode lets concurrent first calls race but keeps one result. URL, annotations and
 * exception are read straight from the record on every call.
 */
package com.google.android.libraries.youtube.net.listener.cronet;

import com.google.android.libraries.youtube.net.listener.FinishedReason;
import com.google.android.libraries.youtube.net.listener.Metrics;
import com.google.android.libraries.youtube.net.listener.RequestFinishedInfo;
import com.google.android.libraries.youtube.net.listener.ResponseInfo;

import java.util.Collection;

import org.chromium.net.UrlResponseInfo;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

final class LazyRequestFinishedInfoWrapper implements RequestFinishedInfo {
    private final org.chromium.net.RequestFinishedInfo cronetInfo;
    private final Lazy metrics$delegate;
    private final Lazy responseInfo$delegate;

    public LazyRequestFinishedInfoWrapper(org.chromium.net.RequestFinishedInfo cronetInfo) {
        this.cronetInfo = cronetInfo;
        this.metrics$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> metrics_delegate$lambda$0(this));
        this.responseInfo$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> responseInfo_delegate$lambda$0(this));
    }

    /**
     * If Cronet refuses metrics with UnsupportedOperationException, a wrapper is still built,
     * around null, so this path never yields a null Metrics; any other exception propagates to the
     * caller of getMetrics.
     */
    static final LazyMetricsWrapper metrics_delegate$lambda$0(final LazyRequestFinishedInfoWrapper this$0) {
        org.chromium.net.RequestFinishedInfo.Metrics cronetMetrics = null;
        LazyMetricsWrapper lazyMetricsWrapper;
        try {
            cronetMetrics = this$0.cronetInfo.getMetrics();
        } catch (UnsupportedOperationException e) {
            // Metrics are optional; fall back to a wrapper without them.
        }
        lazyMetricsWrapper = new LazyMetricsWrapper(cronetMetrics);
        return lazyMetricsWrapper;
    }

    /**
     * When Cronet has no response info, getResponseInfo returns null, and that null is cached like
     * any other result.
     */
    static final LazyResponseInfoWrapper responseInfo_delegate$lambda$0(final LazyRequestFinishedInfoWrapper this$0) {
        LazyResponseInfoWrapper lazyResponseInfoWrapper;
        UrlResponseInfo cronetResponseInfo = this$0.cronetInfo.getResponseInfo();
        if (cronetResponseInfo != null) {
            lazyResponseInfoWrapper = new LazyResponseInfoWrapper(cronetResponseInfo);
        } else {
            lazyResponseInfoWrapper = null;
        }
        return lazyResponseInfoWrapper;
    }

    @Override
    public Collection<Object> getAnnotations() {
        // Not cached: each call asks the Cronet record again.
        Collection<Object> annotations = this.cronetInfo.getAnnotations();
        return annotations;
    }

    @Override
    public Throwable getException() {
        return this.cronetInfo.getException();
    }

    @Override
    public FinishedReason getFinishedReason() {
        // Cronet's three codes map one-to-one; any other code is reported as FAILED.
        return switch (this.cronetInfo.getFinishedReason()) {
            case org.chromium.net.RequestFinishedInfo.SUCCEEDED -> FinishedReason.SUCCEEDED;
            case org.chromium.net.RequestFinishedInfo.FAILED -> FinishedReason.FAILED;
            case org.chromium.net.RequestFinishedInfo.CANCELED -> FinishedReason.CANCELED;
            default -> FinishedReason.FAILED;
        };
    }

    @Override
    public Metrics getMetrics() {
        return (Metrics) this.metrics$delegate.getValue();
    }

    @Override
    public ResponseInfo getResponseInfo() {
        return (ResponseInfo) this.responseInfo$delegate.getValue();
    }

    @Override
    public String getUrl() {
        String url = this.cronetInfo.getUrl();
        return url;
    }
}
