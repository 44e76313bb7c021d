/*
 * Builder for MediaCapabilities that starts from its shared default instance.
 */
package unnamed;

import com.google.android.apps.youtube.proto.streaming.MediaCapabilitiesOuterClass$MediaCapabilities;

public final class MediaCapabilitiesBuilder extends MessageBuilder {
    public MediaCapabilitiesBuilder() {
        super(MediaCapabilitiesOuterClass$MediaCapabilities.defaultInstance);
    }
}
