/*
 * Turns a watch-next response into a playback request. It builds a descriptor from the response,
 * the original start descriptor and the factory's experiments, bundles that with the session and
 * video id, and calls the core requestPlayback through the fallback function's requester,
 * returning the resulting future.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;
import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;
import com.google.common.util.concurrent.ListenableFuture;

public final class StreamingWatchFunction implements AsyncFunction {
   public final PlaybackLoader config;
   public final PlaybackStartDescriptor startDescriptor;
   public final PlaybackSettings session;
   public final String videoId;
   public final ValueFunction fallbackFunction;

   public StreamingWatchFunction(PlaybackLoader config, PlaybackStartDescriptor startDescriptor, PlaybackSettings session, String videoId, ValueFunction fallbackFunction) {
      this.config = config;
      this.startDescriptor = startDescriptor;
      this.session = session;
      this.videoId = videoId;
      this.fallbackFunction = fallbackFunction;
   }

   @Override
   public final ListenableFuture apply(Object input) {
      PlaybackStartDescriptor descriptor = PlaybackLoader.buildDescriptor((WatchNextResponseModel)input, this.startDescriptor, this.config.experiments);
      PlaybackSettings settings = this.session;
      String id = this.videoId;
      // The fourth argument is always true, so the autoplay value passed to requestPlayback is
      // always true. The -1 and the two nulls are fixed arguments that the args object does not
      // carry.
      StreamRequestArgs args = new StreamRequestArgs(descriptor, settings, id, true);
      PlaybackStartDescriptor argsDescriptor = args.descriptor;
      String argsVideoId = args.videoId;
      boolean autoplay = args.autoplay;
      PlaybackSettings argsSession = args.session;
      return ((PlaybackRequesterHolder)this.fallbackFunction).requester.playbackCore.request(argsDescriptor, argsVideoId, -1, null, null, autoplay, argsSession);
   }
}
