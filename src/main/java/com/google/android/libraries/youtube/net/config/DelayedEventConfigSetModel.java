/*
 * Adapts a possibly null delayed-event config proto to NetDelayedEventConfigSet. Each getter
 * answers from the proto when its value is usable and from a fixed default otherwise. Batch size
 * and max age need a positive proto value. The two retry getters also need the 4 bit of bitField,
 * and they read through retryPolicy, using RetryPolicyProto.DEFAULT_INSTANCE when that is null.
 */
package com.google.android.libraries.youtube.net.config;

import java.util.concurrent.TimeUnit;

import unnamed.DelayedEventConfigSetProto;
import unnamed.RetryPolicyProto;

public class DelayedEventConfigSetModel implements NetDelayedEventConfigSet {

    static final int DEFAULT_BATCH_SIZE = 100;
    static final int DEFAULT_MAX_AGE_HOURS = 720;
    static final int DEFAULT_MAX_NUMBER_OF_RETRIES = 0;
    /**
     * One day converted to minutes, which is 1440.
     */
    static final int DEFAULT_MAX_RETRY_WINDOW_MINUTES = (int) TimeUnit.DAYS.toMinutes(1);

    private final DelayedEventConfigSetProto proto;

    public DelayedEventConfigSetModel(DelayedEventConfigSetProto proto) {
        this.proto = proto;
    }

    @Override
    public int getBatchSize() {
        return proto != null && proto.batchSize > 0 ? proto.batchSize : DEFAULT_BATCH_SIZE;
    }

    @Override
    public int getMaxAgeHours() {
        // A max age of zero or below falls back to 720, as a null proto does.
        return proto != null && proto.maxAgeHours > 0 ? proto.maxAgeHours : DEFAULT_MAX_AGE_HOURS;
    }

    @Override
    public int getMaxNumberOfRetries() {
        // A count of zero is kept here, unlike the window below. Only a null proto, a clear 4 bit
        // or a negative count yields the default 0. For example, maxRetries 3 with the bit set
        // returns 3.
        if (proto == null
                || (proto.bitField & 4) == 0
                || (proto.retryPolicy == null ? RetryPolicyProto.DEFAULT_INSTANCE : proto.retryPolicy)
                        .maxRetries
                < 0) {
            return DEFAULT_MAX_NUMBER_OF_RETRIES;
        }

        return (proto.retryPolicy == null
                        ? RetryPolicyProto.DEFAULT_INSTANCE
                        : proto.retryPolicy)
                .maxRetries;
    }

    @Override
    public int getMaxRetryWindowMinutes() {
        // Zero also falls back here, so a window of 0 minutes yields 1440.
        if (proto == null
                || (proto.bitField & 4) == 0
                || (proto.retryPolicy == null ? RetryPolicyProto.DEFAULT_INSTANCE : proto.retryPolicy)
                        .maxRetryWindowMinutes
                <= 0) {
            return DEFAULT_MAX_RETRY_WINDOW_MINUTES;
        }

        return (proto.retryPolicy == null
                        ? RetryPolicyProto.DEFAULT_INSTANCE
                        : proto.retryPolicy)
                .maxRetryWindowMinutes;
    }

    @Override
    public boolean supportsPostExpiredCleanUp() {
        return false;
    }
}
