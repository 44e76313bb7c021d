/*
 * Builder for RequestBandwidthSamplingInfo that starts from its shared default instance.
 */
package unnamed;

import com.google.android.apps.youtube.proto.streaming.RequestBandwidthSamplingInfoOuterClass$RequestBandwidthSamplingInfo;

public final class BandwidthSamplingInfoBuilder extends MessageBuilder {
    public BandwidthSamplingInfoBuilder() {
        super(RequestBandwidthSamplingInfoOuterClass$RequestBandwidthSamplingInfo.DEFAULT_INSTANCE);
    }
}
