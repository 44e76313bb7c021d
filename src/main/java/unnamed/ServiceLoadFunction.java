/*
 * Starts a service fetch for a resolved descriptor and returns its future right away. The
 * descriptor is paired with the stored settings, and the tick logger from those settings goes to
 * the requester's service fetcher along with a new ServiceFuture. That same future is returned to
 * the caller.
 */
package unnamed;

import com.google.android.libraries.youtube.net.service.ServiceFuture;
import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;
import com.google.common.util.concurrent.ListenableFuture;

public final class ServiceLoadFunction implements AsyncFunction {
   public final ValueFunction serviceHolder;
   public final PlaybackSettings session;

   public ServiceLoadFunction(ValueFunction serviceHolder, PlaybackSettings session) {
      this.serviceHolder = serviceHolder;
      this.session = session;
   }

   @Override
   public final ListenableFuture apply(Object input) {
      PlaybackStartDescriptor descriptor = (PlaybackStartDescriptor)input;
      PlayerRequestArgs request = new PlayerRequestArgs(descriptor, this.session);
      PlaybackStartDescriptor requestDescriptor = request.descriptor;
      PlaybackSettings settings = request.session;
      // serviceHolder must be a PlaybackRequestFunction; this cast ties the function to that one
      // implementation.
      PlaybackRequesterImpl requester = ((PlaybackRequestFunction)this.serviceHolder).requester;
      TickLogger tickLogger = settings.getTickLogger();
      ServiceFuture future = ServiceFuture.create();
      requester.serviceFetcher.fetch(requestDescriptor, future, tickLogger);
      return future;
   }
}
