/*
 * Immutable value object describing one media request: nullable timing and bitrate values, the
 * format model and chunk index, a QoE logger, a UMP part listener, an idempotence flag and an
 * Optional traffic tag. RequestDataBuilder creates it, and it travels as DataSpec customData,
 * where UmpDataSource adds a traffic tag and UmpReader takes the part listener. toString also
 * prints a timeSinceLastSeekOrJoinMillis entry that is always null here.
 */
package unnamed;

import androidx.media3.extractor.ChunkIndex;
import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;

import java.util.Optional;

public final class RequestData extends RequestDataBase {
    /**
     * Must be non-null, because equals and hashCode call methods on it; the builder defaults it to
     * Optional.empty().
     */
    public final Optional trafficTag;
    /**
     * The four Long values may be null, and a null one is equal only to another null.
     */
    public final Long mediaStartTimeMs;
    public final Long mediaDurationMs;
    public final Long formatBitrateBps;
    public final Long playbackPositionMillis;
    public final UmpPartListener umpPartListener;
    public final boolean forceRequestIdempotent;
    /**
     * RequestDataBuilder.build() requires this to be non-null, and equals, hashCode and toString
     * dereference it without checking.
     */
    public final EventLogger qoeLogger;
    public final ChunkIndex chunkIndex;
    public final FormatStreamModel formatStreamModel;

    public RequestData(Long mediaStartTimeMs, Long mediaDurationMs, Long formatBitrateBps, Long playbackPositionMillis,
                UmpPartListener umpPartListener, boolean forceRequestIdempotent,
                EventLogger qoeLogger, ChunkIndex chunkIndex, FormatStreamModel formatStreamModel, Optional trafficTag) {
        this.mediaStartTimeMs = mediaStartTimeMs;
        this.mediaDurationMs = mediaDurationMs;
        this.formatBitrateBps = formatBitrateBps;
        this.playbackPositionMillis = playbackPositionMillis;
        this.umpPartListener = umpPartListener;
        this.forceRequestIdempotent = forceRequestIdempotent;
        this.qoeLogger = qoeLogger;
        this.chunkIndex = chunkIndex;
        this.formatStreamModel = formatStreamModel;
        this.trafficTag = trafficTag;
    }

    @Override
    public final Long getMediaStartTimeMs() { return this.mediaStartTimeMs; }

    @Override
    public final Long getMediaDurationMs() { return this.mediaDurationMs; }

    @Override
    public final Long getFormatBitrateBps() { return this.formatBitrateBps; }

    @Override
    public final Long getPlaybackPositionMillis() { return this.playbackPositionMillis; }

    @Override
    public final boolean isForceRequestIdempotent() {
        return this.forceRequestIdempotent;
    }

    @Override
    public final UmpPartListener getUmpPartListener() {
        return this.umpPartListener;
    }

    /**
     * This class holds no seek state, so the call that equals() makes here changes nothing.
     */
    @Override
    public final void clearSeekState() {
    }

    @Override
    public final FormatStreamModel getFormatStreamModel() {
        return this.formatStreamModel;
    }

    @Override
    public final EventLogger getQoeLogger() {
        return this.qoeLogger;
    }

    @Override
    public final ChunkIndex getChunkIndex() {
        return this.chunkIndex;
    }

    @Override
    public final Optional getTrafficTag() { return this.trafficTag; }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any RequestDataBase can be equal to this object, since the comparison goes through its
        // getters.
        if (o instanceof RequestDataBase) {
            RequestDataBase that = (RequestDataBase) o;
            // The nullable Long fields are compared null-safely first. If any of them differ, the
            // method returns false without looking at the rest.
            if ((this.mediaStartTimeMs == null ? that.getMediaStartTimeMs() == null : this.mediaStartTimeMs.equals(that.getMediaStartTimeMs())) &&
                    (this.mediaDurationMs == null ? that.getMediaDurationMs() == null : this.mediaDurationMs.equals(that.getMediaDurationMs())) &&
                    (this.formatBitrateBps == null ? that.getFormatBitrateBps() == null : this.formatBitrateBps.equals(that.getFormatBitrateBps())) &&
                    (this.playbackPositionMillis == null ? that.getPlaybackPositionMillis() == null : this.playbackPositionMillis.equals(that.getPlaybackPositionMillis()))) {
                // Runs on the other object only after its timing fields match, and before the
                // remaining fields are compared.
                that.clearSeekState();
                // qoeLogger and trafficTag are compared with equals directly because both must be
                // non-null.
                return (this.umpPartListener == null ? that.getUmpPartListener() == null : this.umpPartListener.equals(that.getUmpPartListener())) &&
                        this.forceRequestIdempotent == that.isForceRequestIdempotent() &&
                        this.qoeLogger.equals(that.getQoeLogger()) &&
                        (this.chunkIndex == null ? that.getChunkIndex() == null : this.chunkIndex.equals(that.getChunkIndex())) &&
                        (this.formatStreamModel == null ? that.getFormatStreamModel() == null : this.formatStreamModel.equals(that.getFormatStreamModel())) &&
                        (this.trafficTag.equals(that.getTrafficTag()));
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int h = 1;
        // Each field is folded in as h = (h * 1000003) ^ fieldHash, and int overflow simply wraps.
        // For example, a mediaStartTimeMs of 5 turns 1000003 into 1000003 ^ 5 = 1000006. A null
        // field contributes 0, and the boolean contributes 1231 or 1237, the same values
        // Boolean.hashCode uses.
        h *= 1000003;
        h ^= (this.mediaStartTimeMs == null ? 0 : this.mediaStartTimeMs.hashCode());
        h *= 1000003;
        h ^= (this.mediaDurationMs == null ? 0 : this.mediaDurationMs.hashCode());
        h *= 1000003;
        h ^= (this.formatBitrateBps == null ? 0 : this.formatBitrateBps.hashCode());
        h *= 1000003;
        h ^= (this.playbackPositionMillis == null ? 0 : this.playbackPositionMillis.hashCode());
        h *= 1000003;
        h ^= 0; // timeSinceLastSeekOrJoinMillis is always null
        h *= 1000003;
        h ^= (this.umpPartListener == null ? 0 : this.umpPartListener.hashCode());
        h *= 1000003;
        h ^= (this.forceRequestIdempotent ? 1231 : 1237);
        h *= 1000003;
        h ^= this.qoeLogger.hashCode();
        h *= 1000003;
        h ^= (this.chunkIndex == null ? 0 : this.chunkIndex.hashCode());
        h *= 1000003;
        h ^= (this.formatStreamModel == null ? 0 : this.formatStreamModel.hashCode());
        h *= 1000003;
        // Every field that equals() compares is mixed in above, so equal objects produce equal
        // hashes.
        h ^= this.trafficTag.hashCode();
        return h;
    }

    @Override
    public final String toString() {
        // String.valueOf prints a null reference as "null"; qoeLogger is non-null, so toString is
        // called on it directly.
        String urlString = String.valueOf(this.umpPartListener);
        String qoeLogString = this.qoeLogger.toString();
        String chunkIndexString = String.valueOf(this.chunkIndex);
        String streamStreamModelString = String.valueOf(this.formatStreamModel);
        String trafficTagString = String.valueOf(this.trafficTag);
        return "RequestData{mediaStartTimeMs=" + this.mediaStartTimeMs +
                ", mediaDurationMs=" + this.mediaDurationMs +
                ", formatBitrateBps=" + this.formatBitrateBps +
                ", playbackPositionMillis=" + this.playbackPositionMillis +
                ", timeSinceLastSeekOrJoinMillis=" + null +
                ", umpPartListener=" + urlString +
                ", forceRequestIdempotent=" + this.forceRequestIdempotent +
                ", qoeLogger=" + qoeLogString +
                ", chunkIndex=" + chunkIndexString +
                ", formatStreamModel=" + streamStreamModelString +
                ", trafficTag=" + trafficTagString +
                "}";
    }
}
