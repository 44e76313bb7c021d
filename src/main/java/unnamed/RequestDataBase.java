/*
 * Abstract read-only view of per-request media metadata. RequestData implements it, and its
 * equals() compares against any subclass through these getters.
 */
package unnamed;

import androidx.media3.extractor.ChunkIndex;
import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;

import java.util.Optional;

public abstract class RequestDataBase {
    public abstract Long getMediaStartTimeMs();
    public abstract Long getMediaDurationMs();
    public abstract Long getFormatBitrateBps();
    public abstract boolean isForceRequestIdempotent();
    public abstract FormatStreamModel getFormatStreamModel();
    public abstract EventLogger getQoeLogger();
    public abstract Long getPlaybackPositionMillis();
    public abstract ChunkIndex getChunkIndex();
    public abstract Optional getTrafficTag();
    public abstract UmpPartListener getUmpPartListener();
    /**
     * RequestData.equals calls this on the other object once the timing fields match.
     */
    public abstract void clearSeekState();
}
