/*
 * Settings for sending HTTP pings: batching, queue size, timeouts, serial execution, and separate
 * config sets returned by getQoeConfig and getVssConfig. PingConfigModel implements it from a
 * proto.
 */
package com.google.android.libraries.youtube.net.config;

public abstract interface HttpPingConfig {

    public abstract int getBatchSize();

    @Deprecated
    public abstract boolean getEnableOfflinePings();

    @Deprecated
    public abstract int getMaxAgeHours();

    public abstract int getMaxQueueSize();

    public abstract HttpPingConfigSet getQoeConfig();

    public abstract boolean getSerialExecutorEnabled();

    public abstract int getTimeoutSeconds();

    public abstract HttpPingConfigSet getVssConfig();

    public abstract boolean shouldBatchRequestsOnMobile();
}
