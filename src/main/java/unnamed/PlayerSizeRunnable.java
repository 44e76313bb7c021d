/*
 * When run, passes the response's video id and the stored speed to the session's updateSpeed, but
 * only if the controller reports buffering at that moment; otherwise the run does nothing.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

public final class PlayerSizeRunnable implements Runnable {
  public final PlaybackSpeedController controller;
  public final PlayerResponseModel response;
  public final Float speed;

  public PlayerSizeRunnable(PlaybackSpeedController controller, PlayerResponseModel response, Float speed) {
    this.controller = controller;
    this.response = response;
    this.speed = speed;
  }

  @Override
  public final void run() {
    if (controller.isBuffering()) {
      controller.session.updateSpeed(response.getVideoId(), speed);
    }
  }
}
