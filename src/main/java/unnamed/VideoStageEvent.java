/*
 * A video stage event of the player: the stage the playback reached, its client playback nonce,
 * and the responses known at that stage (the player response of a requested video or
 * interstitial, the watch-next response once it is loaded). Fields not known at a stage are null.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

public class VideoStageEvent {
  public final VideoStage stage;
  public final String cpn;
  public PlayerResponseModel videoResponse;
  public PlayerResponseModel interstitialResponse;
  public WatchNextResponseModel response;

  public VideoStageEvent(VideoStage stage, String cpn) {
    this.stage = stage;
    this.cpn = cpn;
  }
}
