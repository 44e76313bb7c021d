/*
 * Runs the bandwidth sampling of a net fetch task: the streaming player's hints start and pause
 * it, and the task stops it when the fetch ends with an error.
 */
package unnamed;

import com.google.android.apps.youtube.proto.streaming.BandwidthSamplingConfigOuterClass.BandwidthSamplingConfig;

/** Bandwidth sampling of one net fetch task. */
public interface SamplingController {
    void start(BandwidthSamplingConfig config);

    void pause(BandwidthSamplingConfig config);

    void stop();
}
