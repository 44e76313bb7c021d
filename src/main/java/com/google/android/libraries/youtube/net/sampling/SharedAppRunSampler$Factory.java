package com.google.android.libraries.youtube.net.sampling;

import com.google.common.base.Supplier;

/**
 * Builds a SharedAppRunSampler for a sampling rate supplier.
 */
public final class SharedAppRunSampler$Factory {
    public final SharedAppRunSampler create(Supplier samplingRate) {
        return new SharedAppRunSampler(samplingRate);
    }
}
