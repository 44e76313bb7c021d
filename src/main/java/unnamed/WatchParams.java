/*
 * Abstract inputs of a watch request. ChainedWatchFunction accepts one as its input but reads none
 * of its values.
 */
package unnamed;

import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;

public abstract class WatchParams {
   public abstract PlaybackStartDescriptor getDescriptor();

   public abstract PlaybackSettings getSession();

   public abstract String getVideoId();

   public abstract boolean isAutoplay();

   public abstract void reset();
}
