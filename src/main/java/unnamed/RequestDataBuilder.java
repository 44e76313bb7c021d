/*
 * Mutable builder for RequestData whose public fields callers set directly. It can start empty or
 * copy every field from an existing RequestData. build() requires forceRequestIdempotent, tracked
 * through initBits, and a non-null qoeLogger; otherwise it throws an IllegalStateException naming
 * what is missing.
 */
package unnamed;

import androidx.media3.extractor.ChunkIndex;
import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;

import java.util.Optional;

public final class RequestDataBuilder extends RequestBuilder {
    public Long mediaStartTimeMs;
    public Long mediaDurationMs;
    public Long formatBitrateBps;
    public Long playbackPositionMillis;
    public UmpPartListener umpPartListener;
    public FormatStreamModel formatStreamModel;
    public boolean forceRequestIdempotent;
    /**
     * Has no setter. Code that sets forceRequestIdempotent directly also sets this to 1, as
     * UmpDataSource.open does.
     */
    public byte initBits;
    public EventLogger qoeLogger;
    public ChunkIndex chunkIndex;
    /**
     * Starts as empty rather than null, because RequestData calls methods on trafficTag.
     */
    public Optional trafficTag = Optional.empty();

    public RequestDataBuilder() {}

    public RequestDataBuilder(RequestDataBase source) {
        // The source must be a RequestData, or this cast throws.
        RequestData data = (RequestData) source;
        this.mediaStartTimeMs = data.getMediaStartTimeMs();
        this.mediaDurationMs = data.getMediaDurationMs();
        this.formatBitrateBps = data.getFormatBitrateBps();
        this.playbackPositionMillis = data.getPlaybackPositionMillis();
        this.umpPartListener = data.getUmpPartListener();
        this.forceRequestIdempotent = data.isForceRequestIdempotent();
        this.qoeLogger = data.getQoeLogger();
        this.chunkIndex = data.getChunkIndex();
        this.formatStreamModel = data.getFormatStreamModel();
        this.trafficTag = data.getTrafficTag();
        this.initBits = 1;
    }

    @Override
    public final RequestDataBase build() {
        // For example, a new builder with only qoeLogger set fails with "Missing required
        // properties: forceRequestIdempotent"; with neither set, both names are listed.
        if (this.initBits != 1 || this.qoeLogger == null) {
            StringBuilder missing = new StringBuilder();
            if (this.initBits == 0) {
                missing.append(" forceRequestIdempotent");
            }
            if (this.qoeLogger == null) {
                missing.append(" qoeLogger");
            }
            throw new IllegalStateException("Missing required properties:".concat(missing.toString()));
        }
        return new RequestData(this.mediaStartTimeMs, this.mediaDurationMs, this.formatBitrateBps, this.playbackPositionMillis, this.umpPartListener, this.forceRequestIdempotent, this.qoeLogger, this.chunkIndex, this.formatStreamModel, this.trafficTag);
    }
}
