/*
 * Maps a player response to a watch-next stream request. On each apply it logs the held tick and
 * fills in the start descriptor's video id from the response when the descriptor has none. It then
 * pairs the descriptor with the playback settings and passes both to the requester held by the
 * stream source.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;

public final class PlaybackDescriptorFunction implements Function2 {
   public final Runnable tickRunnable;
   public final ValueFunction streamSource;
   public final PlaybackStartDescriptor startDescriptor;
   public final PlaybackSettings session;

   public PlaybackDescriptorFunction(Runnable tickRunnable, ValueFunction streamSource, PlaybackStartDescriptor startDescriptor, PlaybackSettings session) {
      this.tickRunnable = tickRunnable;
      this.streamSource = streamSource;
      this.startDescriptor = startDescriptor;
      this.session = session;
   }

   @Override
   public final Object apply(Object input) {
      Runnable runnable = this.tickRunnable;
      PlayerResponseModel model = (PlayerResponseModel)input;
      // The tick runnable and stream source are cast to their concrete types and their fields are
      // used directly rather than being called through their interfaces, so any other
      // implementation fails here with ClassCastException.
      TickLoggingRunnable tickLogging = (TickLoggingRunnable)runnable;
      TickLogger logger = tickLogging.tickLogger;
      if(logger != null) {
         logger.logTick(tickLogging.tickName);
      }

      PlaybackStartDescriptor descriptor = this.startDescriptor;
      // Only a null or empty video id is replaced, so a descriptor that already names a video
      // keeps it even when the response reports a different one. The rebuilt descriptor exists
      // only inside this call.
      if(TextUtils.isEmpty(descriptor.a.videoId)) {
         PlaybackStartBuilder builder = descriptor.toBuilder();
         builder.videoId = model.getVideoId();
         descriptor = builder.build();
      }

      PlaybackSettings settings = this.session;
      ValueFunction source = this.streamSource;
      PlayerRequestArgs request = new PlayerRequestArgs(descriptor, settings);
      PlaybackStartDescriptor requestDescriptor = request.descriptor;
      PlaybackSettings requestSession = request.session;
      return ((StreamRequesterFunction)source).requester.createWatchNextStream(requestDescriptor, requestSession);
   }
}
