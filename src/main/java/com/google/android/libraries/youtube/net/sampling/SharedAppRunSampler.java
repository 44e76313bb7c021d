package com.google.android.libraries.youtube.net.sampling;

import com.google.common.base.Supplier;

/**
 * Samples per app run: the supplier gives the sampling rate that the run's decision is made
 * with.
 */
public final class SharedAppRunSampler {
    public final Supplier samplingRate;

    public SharedAppRunSampler(Supplier samplingRate) {
        this.samplingRate = samplingRate;
    }
}
