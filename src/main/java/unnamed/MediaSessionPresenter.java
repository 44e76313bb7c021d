/*
 * Presents a media session's values on the app's platform media session (MediaSessionHolder's):
 * a playback state becomes the session's state (the session is active unless nothing is loaded),
 * metadata its metadata. It shows none of the other values.
 */
package unnamed;

import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

public final class MediaSessionPresenter extends EventPresenter {
    public final MediaSessionCompat session;

    public MediaSessionPresenter(SessionFlags flags, MediaSessionCompat session) {
        super(flags);
        this.session = session;
    }

    @Override
    public void onValue(Object value) {
        if (value instanceof PlaybackStateCompat) {
            PlaybackStateCompat state = (PlaybackStateCompat) value;
            this.session.setPlaybackState(state);
            this.session.setActive(state.getState() != PlaybackStateCompat.STATE_NONE);
        } else if (value instanceof MediaMetadataCompat) {
            this.session.setMetadata((MediaMetadataCompat) value);
        }
    }

    @Override
    public void onAlternate(Object value) {
    }
}
