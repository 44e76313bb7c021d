/*
 * Hears the life of the ads a break plays: an ad started (with its layout and slot), a media break
 * started or ended, the ad intro shown, and a pre-roll break started.
 */
package unnamed;

import com.google.android.libraries.youtube.ads.model.MediaBreakAd;
import com.google.android.libraries.youtube.ads.model.PlayerAd;

public interface AdLifecycleListener {
    void onAdStarted(PlayerAd ad, AdLayout layout, SlotInfo slot);

    void onMediaBreakStarted(MediaBreakAd ad, SlotInfo slot);

    void onMediaBreakEnded(MediaBreakAd ad, SlotInfo slot);

    void onAdIntroduced();

    void onPrerollBreakStarted();
}
