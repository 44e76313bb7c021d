/*
 * Per-set delayed-event limits: batch size, maximum age, retry count and window, and post-expiry
 * cleanup support.
 */
package com.google.android.libraries.youtube.net.config;

public abstract interface NetDelayedEventConfigSet {

    public abstract int getBatchSize();

    public abstract int getMaxAgeHours();

    public abstract int getMaxNumberOfRetries();

    public abstract int getMaxRetryWindowMinutes();

    public abstract boolean supportsPostExpiredCleanUp();

}
