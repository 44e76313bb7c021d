/*
 * The duration of one ad of an ad break response, in ms, for summing a break's length: a media ad's
 * player response length.
 */
package unnamed;

import com.google.android.libraries.youtube.ads.model.MediaAd;

import java.util.function.ToIntFunction;

public final class AdDurationMapper implements ToIntFunction {
    @Override
    public int applyAsInt(Object ad) {
        MediaAd mediaAd = (MediaAd) ad;
        return mediaAd.c() == null ? 0 : (int) (mediaAd.c().getLengthSeconds() * 1000);
    }
}
