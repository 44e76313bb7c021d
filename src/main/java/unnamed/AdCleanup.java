/*
 * Cleans up after the ad of a media break that ended (every end reason but 1 and 4).
 */
package unnamed;

import com.google.android.libraries.youtube.ads.model.MediaBreakAd;

public interface AdCleanup {
    void cleanUp(MediaBreakAd ad);
}
