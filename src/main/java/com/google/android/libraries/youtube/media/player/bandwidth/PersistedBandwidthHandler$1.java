/*
 * Lazily loads persisted bandwidth samples for a BandwidthHandler into a new ArrayDeque. create()
 * first resolves the experiment config, either cached or read through a subscribe call, and then
 * takes its SamplingConfig from it. Only when sampling is enabled does it copy the samples stored
 * in the handler's PlayerSettings. Missing experiments, disabled sampling or an unset samples
 * field all yield an empty deque, and a ClassCastException or IllegalArgumentException is logged
 * as a warning instead of propagating.
 */
package com.google.android.libraries.youtube.media.player.bandwidth;

import com.google.android.libraries.youtube.common.util.Lazy;
import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog;

import java.util.ArrayDeque;

import unnamed.BandwidthHandler;
import unnamed.BandwidthSamples;
import unnamed.ErrorHandlerHolder;
import unnamed.ErrorReporter;
import unnamed.ClientConfig;
import unnamed.ExperimentFlags;
import unnamed.ExperimentValues;
import unnamed.StoredPlayerSettings;
import unnamed.ProtoSource;
import unnamed.ResultHolder;
import unnamed.ResultHolderImpl;
import unnamed.RuntimeSupport;
import unnamed.SamplingConfig;

public class PersistedBandwidthHandler$1 extends Lazy {
    final BandwidthHandler handler;

    public PersistedBandwidthHandler$1(BandwidthHandler bandwidthHandler) {
        this.handler = bandwidthHandler;
    }

    @Override
    protected final Object create() {
        // The deque is created before the try so that the catch path still returns one; it is
        // empty when the failure comes before addAll.
        ArrayDeque arrayDeque = new ArrayDeque();
        BandwidthHandler bandwidthHandler = this.handler;
        try {
            ExperimentValues experimentValues = bandwidthHandler.experiments;
            BandwidthSamples bandwidthSamples = null;
            SamplingConfig samplingConfig;
            if (experimentValues != null) {
                ClientConfig experimentConfig2;
                if (experimentValues.cachedConfig == null) {
                    ProtoSource configSource = experimentValues.configSource;
                    Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                    ResultHolder resultHolder = new ResultHolderImpl();
                    // Blocking read of the config; unexpected failures are reported and rethrown as NPE.
                    try {
                        ErrorHandlerHolder subscribeHook = RuntimeSupport.subscribeHook;
                        configSource.subscribe(resultHolder);
                    } catch (NullPointerException npe) {
                        // This NullPointerException, like the wrapped one below, is not caught by
                        // the outer catch and escapes create().
                        throw npe;
                    } catch (Throwable throwable) {
                        ErrorReporter.report(throwable);
                        RuntimeSupport.onError(throwable);
                        NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        wrapped.initCause(throwable);
                        throw wrapped;
                    }
                    Object result = resultHolder.awaitResult();
                    // A null result falls back to ClientConfig.DEFAULT_INSTANCE, so this
                    // branch yields a config even when nothing was delivered.
                    experimentConfig2 = (ClientConfig) (result != null ? result : defaultConfig);
                } else {
                    experimentConfig2 = experimentValues.cachedConfig;
                }
                if (experimentConfig2 != null) {
                    ExperimentFlags flags = experimentConfig2.flags;
                    // Both levels have defaults: null flags use ExperimentFlags.DEFAULT_INSTANCE
                    // and a null samplingConfig uses SamplingConfig.DEFAULT_INSTANCE, so once a
                    // config exists only the enabled flag decides.
                    samplingConfig = (flags == null ? ExperimentFlags.DEFAULT_INSTANCE : flags).samplingConfig;
                    if (samplingConfig == null) {
                        samplingConfig = SamplingConfig.DEFAULT_INSTANCE;
                    }
                } else {
                    samplingConfig = null;
                }
            } else {
                samplingConfig = null;
            }
            if (samplingConfig != null && samplingConfig.enabled) {
                // If the supplier returns something other than a PlayerSettings, this cast throws
                // ClassCastException, which the catch below logs.
                StoredPlayerSettings playerSettings = (StoredPlayerSettings) bandwidthHandler.settingsSupplier.get();
                // Samples are read only when bit 2 of bitField0_ is set: 3 & 2 = 2 reads them,
                // while 1 & 2 = 0 leaves bandwidthSamples null, so nothing is added.
                if ((playerSettings.bits & 2) != 0) {
                    bandwidthSamples = playerSettings.bandwidthSamples_;
                    if (bandwidthSamples == null) {
                        bandwidthSamples = BandwidthSamples.DEFAULT_INSTANCE;
                    }
                }
                if (bandwidthSamples != null) {
                    arrayDeque.addAll(bandwidthSamples.bandwidthSample_);
                }
            }
        } catch (ClassCastException | IllegalArgumentException e) {
            ECatcherLog.log(ECatcherLog.Level.WARNING, ECatcherLog.Category.media, "Invalid persisted bandwidth samples. Ignored.", e);
        }
        return arrayDeque;
    }
}
