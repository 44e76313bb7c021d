/*
 * Turns a PlayerRequestContext into a direct service fetch: it passes the context's descriptor and
 * its session's latency logger to the requester's serviceFetcher and returns the ServiceFuture
 * that fetcher completes.
 */
package unnamed;

import com.google.android.libraries.youtube.net.service.ServiceFuture;
import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;

public final class PlaybackRequestFunction implements Function2 {
  public final PlaybackRequesterImpl requester;

  public PlaybackRequestFunction(PlaybackRequesterImpl requester) {
    this.requester = requester;
  }

  @Override
  public final Object apply(Object obj) {
    PlayerRequestArgs request = (PlayerRequestArgs) obj;
    PlaybackStartDescriptor descriptor = request.getDescriptor();
    TickLogger videoId = request.getSession().getTickLogger();
    ServiceFuture future = ServiceFuture.create();
    requester.serviceFetcher.fetch(descriptor, future, videoId);
    return future;
  }
}
