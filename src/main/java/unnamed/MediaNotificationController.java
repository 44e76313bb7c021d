/*
 * The media notification (BackgroundController): it shows the title of what the media session
 * plays (the last metadata of the session's title stream) and whether it plays, in the media style of the session (MediaStyleNotificationStyle with
 * the session's token, so the system's media controls reach the session), on the app's generic
 * channel. The background player service is put in the foreground with it.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;

import androidx.core.app.NotificationCompat;

public final class MediaNotificationController implements BackgroundController {
    public static final int NOTIFICATION_ID = 62;
    private static final String CHANNEL = "generic_notifications";

    public final Context context;
    public final MediaSessionCompat session;
    public final PlayerMediaSession mediaSession;
    /** The notification last shown, or null while none is. */
    public Notification notification;
    private boolean playing;

    public MediaNotificationController(Context context, MediaSessionCompat session, PlayerMediaSession mediaSession) {
        this.context = context;
        this.session = session;
        this.mediaSession = mediaSession;
    }

    @Override
    public void show(boolean playing) {
        this.playing = playing;
        MediaMetadataCompat metadata = (MediaMetadataCompat) this.mediaSession.titles.last;
        MediaStyleNotificationStyle style = new MediaStyleNotificationStyle();
        style.mediaSession = this.session.getSessionToken();
        this.notification = new NotificationCompat.Builder(this.context, CHANNEL)
                .setSmallIcon(playing ? android.R.drawable.ic_media_play : android.R.drawable.ic_media_pause)
                .setContentTitle(metadata != null ? metadata.getString(MediaMetadataCompat.METADATA_KEY_TITLE) : null)
                .setOngoing(playing)
                .setStyle(style)
                .build();
        manager().notify(NOTIFICATION_ID, this.notification);
    }

    @Override
    public void hide(boolean clearing) {
        manager().cancel(NOTIFICATION_ID);
        this.notification = null;
    }

    @Override
    public void refresh() {
        if (this.notification != null) {
            show(this.playing);
        }
    }

    @Override
    public void refreshImmediately() {
        refresh();
    }

    @Override
    public void reset(boolean clearing) {
        hide(clearing);
    }

    private NotificationManager manager() {
        return (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
