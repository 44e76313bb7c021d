package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.media.interfaces.CuePointDataProviderWrapper$Holder;
import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;

/**
 * A video of the player, known by its video id.
 */
public interface Video {
    String getVideoId();

    /** The start and end of the video's playback window, which its player's timeline fills in. */
    PlaybackTimes getTimes();

    /** The nonce (cpn) of this video's playback, which the queue's pending video id is compared with. */
    String getPlaybackNonce();

    /** The holder of this video's native cue point data provider (HolderFunction caches it by video id). */
    CuePointDataProviderWrapper$Holder getCuePointHolder();

    /** The stream of this video's events, which HolderFunction's subscriber watches. */
    RxFlowable getEventSource();

    /** The source whose value ends the watch of the video's events. */
    RxSingle getSourceObservable();

    /**
     * The start descriptor, start settings and player response of the video's prefetched playback
     * (PrefetchResponseHandler queues them; VideoSelectionConsumer hands them to the tracker when
     * the video is selected): none unless the video carries them.
     */
    default PlaybackStartDescriptor getPlaybackStartDescriptor() {
        return null;
    }

    default PlaybackStartSettings getPlaybackStartSettings() {
        return null;
    }

    default PlayerResponseModel getPlayerResponse() {
        return null;
    }
}
