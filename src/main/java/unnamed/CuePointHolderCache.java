/*
 * The holders of the videos' native cue point data providers, by video id: HolderFunction puts a
 * video's holder in when the video is requested, and CuePointSubscriber takes it out when the
 * video's events tell that it is let go.
 */
package unnamed;

import com.google.android.libraries.youtube.media.interfaces.CuePointDataProviderWrapper$Holder;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class CuePointHolderCache {
    public final Map<String, CuePointDataProviderWrapper$Holder> holders = new ConcurrentHashMap<>();
}
