/*
 * Sets the owner's isEnabled on each video stage event. It is true only when the event carries a
 * response whose playability code is OK or unrecognized and whose status renderer case is not
 * 86428467; any missing piece gives false.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

import java.util.Optional;

/** Updates whether picture-in-picture is enabled from the playability status of the video. */
public final class PlaybackAvailabilityHandler implements Scheduler2 {
  public final PipEligibilityChecker owner;

  public PlaybackAvailabilityHandler(PipEligibilityChecker owner) {
    this.owner = owner;
  }

  @Override
  public void accept(Object obj) {
    VideoStageEvent fieldHolder = (VideoStageEvent) obj;
    Optional playerResponseModel = Optional.ofNullable(fieldHolder.videoResponse);
    if (playerResponseModel.isPresent()) {
      playerResponseModel = Optional.ofNullable(
          ((PlayerResponseModel) playerResponseModel.get()).getPlayabilityStatus());
    }

    if (playerResponseModel.isPresent()) {
      PlayabilityStatus response = (PlayabilityStatus) playerResponseModel.get();
      // A status number that forNumber does not recognize returns null and is treated as OK.
      PlayabilityStatusCode statusCode = PlayabilityStatusCode.forNumber(response.status);
      boolean isPlayable = true;
      if ((statusCode == null ? PlayabilityStatusCode.OK : statusCode)
          .equals(PlayabilityStatusCode.OK)) {
        StatusRenderer renderer = response.renderer;
        if (renderer == null) {
          // The default renderer instance is then checked like any other, so a response without a
          // renderer counts as playable.
          renderer = StatusRenderer.DEFAULT_INSTANCE;
        }
        if (renderer != null && renderer.rendererCase == 86428467) {
          isPlayable = false;
        }
      } else {
        isPlayable = false;
      }
      // The boolean is boxed back into the Optional, so orElse(false) covers every path; for
      // example, an event whose videoResponse is null leaves isEnabled false.
      playerResponseModel = Optional.ofNullable(isPlayable);
    }
    owner.isEnabled = (Boolean) playerResponseModel.orElse(false);
  }
}
