/*
 * Installs a platform Notification.DecoratedMediaCustomViewStyle on the builder held by the
 * accessor, copying the compact-view action indices and media session token inherited from
 * MediaStyleBase when they are set. reset keeps no state of its own, so it does nothing.
 */
package unnamed;

import android.app.Notification;
import android.media.session.MediaSession;
import android.os.Build;
import android.support.v4.media.session.MediaSessionCompat;

import androidx.core.app.NotificationBuilderWithBuilderAccessor;
import androidx.core.app.NotificationCompat;

@Deprecated
public final class MediaStyleNotificationStyle extends MediaStyleBase {
  @Override
  public final void apply(NotificationBuilderWithBuilderAccessor builderHolder) {
    // Both API-level branches take the same steps: a fresh style, optional indices, an optional
    // token, then setStyle on the wrapped builder.
    if (Build.VERSION.SDK_INT >= 34) {
      Notification.Builder builder = builderHolder.getBuilder();
      Notification.MediaStyle mediaStyle = new Notification.DecoratedMediaCustomViewStyle();

      Boolean.FALSE.booleanValue();
      // A null field skips the setter, so the style keeps its own default instead of receiving
      // null.
      if (this.compactActionIndices != null) {
        mediaStyle.setShowActionsInCompactView(this.compactActionIndices);
      }
      if (this.mediaSession != null) {
        // The token must wrap a MediaSession.Token, or this cast throws.
        mediaStyle.setMediaSession((MediaSession.Token) this.mediaSession.getToken());
      }
      builder.setStyle(mediaStyle);
    } else {
      Notification.Builder builder = builderHolder.getBuilder();
      Notification.MediaStyle mediaStyle = new Notification.DecoratedMediaCustomViewStyle();

      if (this.compactActionIndices != null) {
        mediaStyle.setShowActionsInCompactView(this.compactActionIndices);
      }
      if (this.mediaSession != null) {
        mediaStyle.setMediaSession((MediaSession.Token) this.mediaSession.getToken());
      }
      builder.setStyle(mediaStyle);
    }
  }

  public final void reset() {}
}
