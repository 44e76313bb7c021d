/*
 * Abstract descriptor-and-session input. SubscribeFunction accepts one as its argument but only
 * casts it.
 */
package unnamed;

import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;

public abstract class WatchSessionParams {
   public abstract PlaybackStartDescriptor getDescriptor();

   public abstract PlaybackSettings getSession();
}
