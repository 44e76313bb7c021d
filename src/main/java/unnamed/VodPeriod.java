package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;

/**
 * A media period of an on-demand video; it holds the player config of its playback, which may be
 * replaced while the period lives.
 */
public class VodPeriod {
    public volatile PlayerConfigModel playerConfig;
}
