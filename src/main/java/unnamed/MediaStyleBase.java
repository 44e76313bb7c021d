/*
 * Copies two optional fields, the compact-view action indices and a media session token, onto a
 * new platform Notification.MediaStyle and sets that style on the holder's builder. The holder
 * gives the platform builder it wraps.
 */
package unnamed;

import android.app.Notification;
import android.media.session.MediaSession;
import android.os.Build;
import android.support.v4.media.session.MediaSessionCompat;

import androidx.core.app.NotificationBuilderWithBuilderAccessor;
import androidx.core.app.NotificationCompat;

@Deprecated
public class MediaStyleBase extends NotificationCompat.Style {
  @Override
  public void apply(NotificationBuilderWithBuilderAccessor holder) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
      Notification.Builder builder = holder.getBuilder();
      Notification.MediaStyle style = new Notification.MediaStyle();
      // Has no effect.
      Boolean.FALSE.booleanValue();
      int[] actions = compactActionIndices;
      MediaSessionCompat.Token token = mediaSession;
      // When compactActionIndices is null, which is its default, the style gets no compact-view
      // actions.
      if (actions != null) {
        style.setShowActionsInCompactView(actions);
      }
      if (token != null) {
        // The token's platform token is cast to MediaSession.Token, so a token of any other type
        // throws ClassCastException.
        style.setMediaSession((MediaSession.Token) token.getToken());
      }
      builder.setStyle(style);
    } else {
      Notification.Builder builder = holder.getBuilder();
      Notification.MediaStyle style = new Notification.MediaStyle();
      int[] actions = compactActionIndices;
      MediaSessionCompat.Token token = mediaSession;
      if (actions != null) {
        style.setShowActionsInCompactView(actions);
      }
      if (token != null) {
        style.setMediaSession((MediaSession.Token) token.getToken());
      }
      builder.setStyle(style);
    }
  }

  public MediaSessionCompat.Token mediaSession;
  public int[] compactActionIndices = null;
}
