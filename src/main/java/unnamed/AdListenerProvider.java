/*
 * Told of each step of a media break's display: it is requested, started by a display listener,
 * or failed (no listener took it), with the break's type.
 */
package unnamed;

import com.google.android.libraries.youtube.ads.model.MediaBreakAd;

public interface AdListenerProvider {
    void onDisplayRequested(MediaBreakAd ad, AdBreakType breakType);

    void onDisplayStarted(MediaBreakAd ad, AdBreakType breakType);

    void onDisplayFailed(MediaBreakAd ad, AdErrorScenario scenario, AdBreakType breakType);
}
