package unnamed;

import android.support.v4.media.session.MediaSessionCompat;

/**
 * Holds the app's media session.
 */
public final class MediaSessionHolder {
    public final MediaSessionCompat session;

    public MediaSessionHolder(MediaSessionCompat session) {
        this.session = session;
    }

    public MediaSessionCompat session() {
        return this.session;
    }
}
