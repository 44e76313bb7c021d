/*
 * Maps a player response to a copy of the stored start descriptor whose video id comes from the
 * response. It always overwrites any id already present, unlike PlaybackDescriptorFunction, which
 * fills the id only when it is empty.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;

public final class ResponseDescriptorFunction implements Function2 {
   public final PlaybackStartDescriptor descriptor;

   public ResponseDescriptorFunction(PlaybackStartDescriptor descriptor) {
      this.descriptor = descriptor;
   }

   @Override
   public final Object apply(Object input) {
      PlaybackStartDescriptor startDescriptor = this.descriptor;
      PlayerResponseModel model = (PlayerResponseModel)input;
      PlaybackStartBuilder builder = startDescriptor.toBuilder();
      builder.videoId = model.getVideoId();
      return builder.build();
   }
}
