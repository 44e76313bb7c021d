/*
 * The StreamSelection of media capabilities built outside any playback (type 1): no playback's
 * streaming data, so only the device's codecs and the flags decide. DEFAULT is the one instance
 * (CodecSupportChecker.INSTANCE, the Onesie request preparer's name for it).
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;

public final class CacheSettings extends StreamSelection implements CodecSupportChecker {
    public static final CacheSettings DEFAULT = new CacheSettings();

    private CacheSettings() {
    }

    @Override
    public final int getType() {
        return 1;
    }

    @Override
    public final VideoStreamingData getStreamingData() {
        return null;
    }
}
