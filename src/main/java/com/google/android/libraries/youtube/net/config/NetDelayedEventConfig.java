/*
 * Contract for delayed-event dispatch settings: tier schedules, buffer and batching limits, bounds
 * on the dispatch interval, sampling rates for error logging, the persistence directory and the
 * per-set config from getNetDelayedEventConfigSet. It also fixes the dispatch-frequency bounds as
 * constants, which NetDelayedEventConfigDefaults returns for maxDispatchFrequencyMs and
 * minDispatchFrequencyMs.
 */
package com.google.android.libraries.youtube.net.config;

import java.io.File;

import unnamed.BufferConfig;
import unnamed.DelayedEventProto;
import unnamed.TierScheduleConfig;
import unnamed.DesV2DispatchConfig;
import unnamed.EventLoggingConfig;

public abstract interface NetDelayedEventConfig {

    /**
     * Set once, when the interface is initialized, from computeMaxDispatchMs. As an interface
     * field it is implicitly public static final.
     */
    int MAX_DISPATCH_MS = computeMaxDispatchMs();

    /**
     * Returned as the minimum dispatch frequency in milliseconds, pairing with MAX_DISPATCH_MS.
     */
    int MIN_DISPATCH_MS = 0;

    public abstract double getAndroidDelayedEventEcatcherSampleRate();

    public abstract boolean getAndroidGelIncognitoFix();

    public abstract boolean getAndroidShouldLogDelayedEventErrorsEcatcher();

    public abstract BufferConfig getBufferConfig();

    public abstract int getBytesLengthLimit();

    public abstract int getColdStartDispatchDelaySeconds();

    public abstract TierScheduleConfig getDefaultTierScheduleConfig();

    public abstract DelayedEventProto getDelayedEventConfig();

    public abstract DesV2DispatchConfig getDesV2DispatchConfig();

    public abstract TierScheduleConfig getDispatchToEmptyTierScheduleConfig();

    public abstract EventLoggingConfig getEventLoggingConfig();

    public abstract TierScheduleConfig getFastTierScheduleConfig();

    public abstract TierScheduleConfig getImmediateTierScheduleConfig();

    public abstract double getLogErrorMessageSamplingRate();

    public abstract int getMaxSecondsBetweenDispatches();

    public abstract int getMinSecondsBetweenDispatches();

    public abstract NetDelayedEventConfigSet getNetDelayedEventConfigSet();

    public abstract File getPersistDir();

    public abstract boolean getV2Tweak(long tweakId);

    public abstract boolean isDelayedEventTierEnabled();

    public abstract int maxDispatchFrequencyMs();

    public abstract int minDispatchFrequencyMs();

    public abstract boolean shouldBatchOnMobile();

    public abstract boolean shouldDropDbOnLargeRecord();

    // 12 hours in milliseconds
    static int computeMaxDispatchMs() {
        return 43200000;
    }
}
