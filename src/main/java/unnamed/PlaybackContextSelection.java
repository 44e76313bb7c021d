/*
 * The playback context that PlaybackContextMapper picked for a requested type: the player response
 * and the entry of it (the default entry when none has that type).
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

public final class PlaybackContextSelection {
   public final PlayerResponseModel playerResponse;
   public final PlaybackContextEntry entry;

   public PlaybackContextSelection(PlayerResponseModel playerResponse, PlaybackContextEntry entry) {
      this.playerResponse = playerResponse;
      this.entry = entry;
   }
}
