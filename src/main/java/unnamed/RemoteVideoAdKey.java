/*
 * The key under which a media layout keeps the remote video ad it plays (a type-4 request); its
 * class is the key, the ad its value.
 */
package unnamed;

import com.google.android.libraries.youtube.ads.model.RemoteVideoAd;

public final class RemoteVideoAdKey implements SlotMetadataEntry {
    public final RemoteVideoAd remoteVideoAd;

    public RemoteVideoAdKey(RemoteVideoAd remoteVideoAd) {
        this.remoteVideoAd = remoteVideoAd;
    }

    @Override
    public Object value() {
        return this.remoteVideoAd;
    }
}
