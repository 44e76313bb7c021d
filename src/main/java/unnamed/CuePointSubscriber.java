/*
 * Watches one video's events for the CuePointHolderCache. No file shows what the events are; the
 * rule chosen: the video's event source gives an event when the video is let go (its events pass
 * only until the video's source observable gives its value), so each event takes the video's
 * cue point holder out of the cache and closes it (which lets go of its native provider, if one
 * was made). A holder the cache keeps for the same id from a later request of the video stays.
 */
package unnamed;

import com.google.android.libraries.youtube.media.interfaces.CuePointDataProviderWrapper$Holder;

public final class CuePointSubscriber {
    public final Video video;
    public final CuePointHolderCache holderCache;

    public CuePointSubscriber(Video video, CuePointHolderCache holderCache) {
        this.video = video;
        this.holderCache = holderCache;
    }

    public final void onEvent(Object event) {
        CuePointDataProviderWrapper$Holder holder = this.video.getCuePointHolder();
        if (this.holderCache.holders.remove(this.video.getVideoId(), holder)) {
            holder.close();
        }
    }
}
