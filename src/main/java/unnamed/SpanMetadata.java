/*
 * One cached span of a media cache entry: the format's itag and track id, the span's first byte, its
 * duration (milliseconds), the format's init metadata (null when none was stored) and its chunks.
 * The metadata file of an entry lists them; an entry keeps one per SpanIdentifier.
 */
package unnamed;

import com.google.android.apps.youtube.proto.FormatInitializationMetadataOuterClass$FormatInitializationMetadata;

import java.util.List;

public final class SpanMetadata {
    public final int itag;
    public final String trackId;
    public final long startByte;
    public final long duration;
    public FormatInitializationMetadataOuterClass$FormatInitializationMetadata initMetadata;
    public final List chunks;

    public SpanMetadata(int itag, String trackId, long startByte, long duration,
            FormatInitializationMetadataOuterClass$FormatInitializationMetadata initMetadata, List chunks) {
        this.itag = itag;
        this.trackId = trackId;
        this.startByte = startByte;
        this.duration = duration;
        this.initMetadata = initMetadata;
        this.chunks = chunks;
    }

    /** The bytes the span holds: the lengths of its chunks summed. */
    public long size() {
        long size = 0;
        for (Object chunk : chunks) {
            size += ((Chunk) chunk).length;
        }
        return size;
    }
}
