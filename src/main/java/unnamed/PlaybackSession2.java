/*
 * One playback as its stage events hand it on: the stage the player has reached (a PlayerStatus),
 * the player response of the video, the interstitial's response while one is requested or plays,
 * the response of what plays now, whether an interstitial plays, and the interstitial's data
 * (PlaybackInfoConsumer and PlaybackStateReporter read them; no file reads a member of the data).
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

public final class PlaybackSession2 {
    public PlayerStatus state;
    public PlayerResponseModel response;
    public PlayerResponseModel interstitialResponse;
    public PlayerResponseModel playerResponse;
    public boolean interstitial;
    public Object interstitialData;

    /** The stage the player has reached (TimeBarNodeFactory hands it to the time bar's listener). */
    public PlayerStatus getState() {
        return state;
    }
}
