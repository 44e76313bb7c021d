/*
 * Reports whether background playback applies to a response: the settings must be enabled, and the
 * response must support background playback or the playback state must be 3.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

public final class PlayabilityChecker {
   private final BackgroundPlaybackSettings state;

   public PlayabilityChecker(BackgroundPlaybackSettings state) {
      this.state = state;
   }

   public final boolean isPlayable(PlayerResponseModel model, int playbackState) {
      return this.state.isEnabled() && (PlayerResponseUtils.supportsBackground(model) || playbackState == 3);
   }
}
