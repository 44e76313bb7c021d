/*
 * Holds one RetryConfig given at construction and hands back that same instance on every get, so a
 * constant can be used wherever a supplier of retry settings is expected.
 */
package com.google.android.libraries.youtube.media.player.exo2.utils;

import com.google.common.base.Supplier;

import unnamed.RetryConfig;

public final class MedialibLoadErrorHandlingPolicy$LiveNoContentRetryPolicy$$ExternalSyntheticLambda0 implements Supplier {
    public final RetryConfig retryConfig;

    public MedialibLoadErrorHandlingPolicy$LiveNoContentRetryPolicy$$ExternalSyntheticLambda0(RetryConfig retryConfig) {
        this.retryConfig = retryConfig;
    }

    @Override
    public final Object get() {
        return this.retryConfig;
    }
}
