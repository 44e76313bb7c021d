package unnamed;

import android.app.Notification;
import android.media.session.MediaSession;
import android.os.Build;
import android.support.v4.media.session.MediaSessionCompat$Token;

@Deprecated
public final class MediaStyleNotificationStyle extends MediaStyleBase {
  @Override
  public final void apply(NotificationBuilderHolder builderHolder) {
    if (Build.VERSION.SDK_INT >= 34) {
      Notification.Builder builder = ((NotificationBuilderWrapper) builderHolder).builder;
      Notification.MediaStyle mediaStyle = new Notification.DecoratedMediaCustomViewStyle();

      Boolean.FALSE.booleanValue();
      // A null compactActions leaves the compact-view actions unset on the style.
      if (this.compactActions != null) {
        mediaStyle.setShowActionsInCompactView(this.compactActions);
      }
      if (this.sessionToken != null) {
        // The token's b field must hold a MediaSession.Token, or this cast throws.
        mediaStyle.setMediaSession((MediaSession.Token) this.sessionToken.b);
      }
      // This replaces any style set earlier on the same builder.
      builder.setStyle(mediaStyle);
    } else {
      Notification.Builder builder = ((NotificationBuilderWrapper) builderHolder).builder;
      Notification.MediaStyle mediaStyle = new Notification.DecoratedMediaCustomViewStyle();

      if (this.compactActions != null) {
        mediaStyle.setShowActionsInCompactView(this.compactActions);
      }
      if (this.sessionToken != null) {
        mediaStyle.setMediaSession((MediaSession.Token) this.sessionToken.b);
      }
      builder.setStyle(mediaStyle);
    }
  }

  @Override
  public final void reset() {}
}
