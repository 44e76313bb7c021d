/*
 * Gives the adaptive selection policies the bandwidth estimate they choose by: the player's
 * bandwidth meter's current bitrate estimate, in bits per second.
 */
package unnamed;

import androidx.media3.exoplayer.upstream.BandwidthMeter;

public final class EstimatorFactory {
    public final BandwidthMeter meter;

    public EstimatorFactory(BandwidthMeter meter) {
        this.meter = meter;
    }

    public long estimateBitrate() {
        return meter.getBitrateEstimate();
    }
}
