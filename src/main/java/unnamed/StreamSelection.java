/*
 * What the streams of a playback are selected from: a variant tagged by getType(). Only type 2
 * carries the playback's streaming data.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;

public abstract class StreamSelection {
    public abstract int getType();

    /** The streaming data of a type-2 selection. */
    public abstract VideoStreamingData getStreamingData();
}
