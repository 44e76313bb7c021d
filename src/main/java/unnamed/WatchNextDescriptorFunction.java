/*
 * Works like StreamingWatchFunction, but the final step is injected. A watch-next response becomes
 * a rebuilt descriptor using the stored experiment values. That descriptor is bundled with the
 * session and video id into StreamRequestArgs with the flag set to true, and nextFunction is
 * applied to those args.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;
import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;
import com.google.common.util.concurrent.ListenableFuture;

public final class WatchNextDescriptorFunction implements AsyncFunction {
   public final PlaybackStartDescriptor startDescriptor;
   public final PlaybackSettings session;
   public final String videoId;
   public final ValueFunction nextFunction;
   public final ExperimentValues experimentValues;

   public WatchNextDescriptorFunction(PlaybackStartDescriptor startDescriptor, PlaybackSettings session, String videoId, ValueFunction nextFunction, ExperimentValues experimentValues) {
      this.startDescriptor = startDescriptor;
      this.session = session;
      this.videoId = videoId;
      this.nextFunction = nextFunction;
      this.experimentValues = experimentValues;
   }

   @Override
   public final ListenableFuture apply(Object input) {
      PlaybackStartDescriptor descriptor = PlaybackLoader.buildDescriptor((WatchNextResponseModel)input, this.startDescriptor, this.experimentValues);
      PlaybackSettings settings = this.session;
      String id = this.videoId;
      StreamRequestArgs args = new StreamRequestArgs(descriptor, settings, id, true);
      // nextFunction must return a ListenableFuture when given StreamRequestArgs; any other result
      // fails at this cast.
      return (ListenableFuture)this.nextFunction.apply(args);
   }
}
