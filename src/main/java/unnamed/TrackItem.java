/*
 * The media item of one ad in an ad group (TrackGroupInfo): the request it is played from, whose
 * uri the group lists. The request is media3's local configuration of a media item.
 */
package unnamed;

import androidx.media3.common.MediaItem;

public final class TrackItem {
    public final MediaItem.LocalConfiguration request;

    public TrackItem(MediaItem.LocalConfiguration request) {
        this.request = request;
    }
}
