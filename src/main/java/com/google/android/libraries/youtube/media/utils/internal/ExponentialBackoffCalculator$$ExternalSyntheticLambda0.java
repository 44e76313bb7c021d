/*
 * Returns the RetryConfig from the wrapped supplier only when BackoffUtils.isValid accepts it, and
 * BackoffUtils.defaultConfig otherwise. A config that fails the check is therefore replaced by the
 * default rather than passed on to backoff calculation.
 */
package com.google.android.libraries.youtube.media.utils.internal;

import com.google.common.base.Supplier;

import unnamed.BackoffUtils;
import unnamed.RetryConfig;

public final class ExponentialBackoffCalculator$$ExternalSyntheticLambda0 implements Supplier {
    public final Supplier supplier;

    public ExponentialBackoffCalculator$$ExternalSyntheticLambda0(Supplier supplier) {
        this.supplier = supplier;
    }

    @Override
    public final Object get() {
        RetryConfig retryConfig = BackoffUtils.defaultConfig;
        RetryConfig retryConfig2 = (RetryConfig) this.supplier.get();
        if (BackoffUtils.isValid(retryConfig2)) {
            return retryConfig2;
        }
        return BackoffUtils.defaultConfig;
    }
}
