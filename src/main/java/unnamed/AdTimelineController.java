/*
 * Controls the ads placed on a content playback's timeline: a slot registers with its timeline
 * and is told (as an AdTimelineListener) when its ad is to start and when it has finished, and
 * unregisters when it stops. For interstitial chains (AdGaplessController) it also hands out control
 * of the playback: requestControl runs the callback once control is granted, isActive tells
 * whether it is held, release gives it back; playInterstitial plays one ad and tells the callback
 * how it ended.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

public interface AdTimelineController {
    void register(AdTimeline timeline, AdTimelineListener listener);

    void unregister();

    boolean isActive();

    void requestControl(PlaybackTimeline timeline, Runnable callback) throws AdClientException;

    void release();

    void playInterstitial(PlayerResponseModel response, String slotId, InterstitialCallback callback) throws AdClientException;
}
