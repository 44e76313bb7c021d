package com.google.android.libraries.youtube.net.sampling;

/**
 * Decides, each time it is asked, whether one more event (a request) is sampled.
 */
public interface Sampler {
    boolean shouldSample();
}
