/*
 * Exposes ping settings from the PingConfigProto found in CommonConfigs under
 * imageSettings.pingConfig. Any missing link in that chain is replaced by a DEFAULT_INSTANCE, so
 * proto is never null. Most scalar getters return the proto value only when its bit in bitField is
 * set, and a class default otherwise; getSerialExecutorEnabled reads its field directly. The QoE
 * and VSS config sets are built on first request and then cached in fields.
 */
package com.google.android.libraries.youtube.net.config;

import java.util.concurrent.TimeUnit;

import unnamed.CommonConfigs;
import unnamed.FloatArrays;
import unnamed.ArrayWrapper;
import unnamed.ImageSettings;
import unnamed.PingConfigProto;
import unnamed.PingConfigSetProto;

public class PingConfigModel implements HttpPingConfig {

    private static final int DEFAULT_BATCH_SIZE = 100;
    private static final boolean DEFAULT_ENABLE_DELAYED_PINGS = true;
    private static final boolean DEFAULT_ENABLE_OFFLINE_PINGS = true;
    /**
     * Thirty days as hours, which is 720, the same default DelayedEventConfigSetModel uses.
     */
    private static final int DEFAULT_MAX_AGE_HOURS = (int) TimeUnit.DAYS.toHours(30L);
    private static final int DEFAULT_MAX_QUEUE_SIZE = 1000;
    private static final int DEFAULT_MAX_RETRY_WINDOW_MINUTES = 60;
    private static final FloatArrays DEFAULT_RETRY_TIME_SEQUENCE_SECONDS;
    private static final int DEFAULT_TIMEOUT_SECONDS = 60;

    /**
     * Cached per-category sets, null until the matching getter first runs.
     */
    private HttpPingConfigSet qoeConfig;
    private final PingConfigProto proto;
    private HttpPingConfigSet vssConfig;

    public PingConfigModel(CommonConfigs commonConfigs) {
        ImageSettings clientConfig = commonConfigs.getConfig().imageSettings;
        PingConfigProto pingConfig =
                (clientConfig == null
                                ? ImageSettings.DEFAULT_INSTANCE
                                : clientConfig)
                        .pingConfig;
        // For example, with no imageSettings, ImageSettings.DEFAULT_INSTANCE supplies pingConfig,
        // and if that is null too, PingConfigProto.DEFAULT_INSTANCE is used.
        proto = pingConfig == null ? PingConfigProto.DEFAULT_INSTANCE : pingConfig;
    }

    @Override
    public int getBatchSize() {
        // For example, batchSize 50 with the 2 bit clear still yields 100. A set bit returns the
        // proto value even when it is zero.
        return (proto.bitField & 2) != 0 ? proto.batchSize : DEFAULT_BATCH_SIZE;
    }

    @Override
    public boolean getEnableOfflinePings() {
        return (proto.bitField & 0x200) != 0 ? proto.enableOfflinePings : DEFAULT_ENABLE_OFFLINE_PINGS;
    }

    @Override
    public int getMaxAgeHours() {
        return (proto.bitField & 0x20) != 0 ? proto.maxAgeHours : DEFAULT_MAX_AGE_HOURS;
    }

    @Override
    public int getMaxQueueSize() {
        return (proto.bitField & 1) != 0 ? proto.maxQueueSize : DEFAULT_MAX_QUEUE_SIZE;
    }

    @Override
    public HttpPingConfigSet getQoeConfig() {
        if (qoeConfig == null) {
            PingConfigSetProto qoeConfigProto;
            // With the 0x1000 bit set, the proto's qoeConfig is wrapped, or its default instance
            // if it is null. Otherwise a set is built from defaults: 720 hours, an empty retry
            // sequence, a 60-minute window and delayed pings on.
            qoeConfig =
                    (proto.bitField & 0x1000) != 0
                            ? new PingConfigSetModel(
                            (qoeConfigProto = proto.qoeConfig) == null ? PingConfigSetProto.DEFAULT_INSTANCE : qoeConfigProto)
                            : new PingConfigSetModel(
                            DEFAULT_MAX_AGE_HOURS, DEFAULT_RETRY_TIME_SEQUENCE_SECONDS, 60, DEFAULT_ENABLE_DELAYED_PINGS);
        }
        return qoeConfig;
    }

    @Override
    public boolean getSerialExecutorEnabled() {
        return proto.serialExecutorEnabled;
    }

    @Override
    public int getTimeoutSeconds() {
        return (proto.bitField & 0x10) != 0 ? proto.timeoutSeconds : DEFAULT_TIMEOUT_SECONDS;
    }

    @Override
    public HttpPingConfigSet getVssConfig() {
        if (vssConfig == null) {
            PingConfigSetProto vssConfigProto;
            // Same scheme as getQoeConfig, keyed on the 0x800 bit and vssConfig.
            vssConfig =
                    (proto.bitField & 0x800) != 0
                            ? new PingConfigSetModel(
                            (vssConfigProto = proto.vssConfig) == null ? PingConfigSetProto.DEFAULT_INSTANCE : vssConfigProto)
                            : new PingConfigSetModel(
                            DEFAULT_MAX_AGE_HOURS, DEFAULT_RETRY_TIME_SEQUENCE_SECONDS, 60, DEFAULT_ENABLE_DELAYED_PINGS);
        }
        return vssConfig;
    }

    @Override
    public boolean shouldBatchRequestsOnMobile() {
        return (proto.bitField & 0x20000) != 0 ? proto.batchRequestsOnMobile : false;
    }

    static {
        // Empty retry sequence, used by both default config sets.
        DEFAULT_RETRY_TIME_SEQUENCE_SECONDS = ArrayWrapper.EMPTY;
    }
}
