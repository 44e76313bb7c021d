/*
 * Declares the calls for a per-format media parser: prepare it with a segment, or call
 * pushComplete, then feed it byte buffers at stream offsets and flush it. pushData reports whether
 * a segment's bytes are all in.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus.mediapush;

import com.google.android.apps.youtube.proto.streaming.FormatIdOuterClass;

import java.nio.ByteBuffer;

import androidx.media3.extractor.ChunkIndex;
import androidx.media3.extractor.Extractor;

public interface MediaParser$MediaParserInterface {
    Extractor getExtractor();
    /** The segment index the parser read from the init segment, or null before it read one. */
    ChunkIndex trackInfo();
    FormatIdOuterClass.FormatId getFormatId();
    BufferedMediaSegment getSegment();
    void markPending();
    void flush();
    void prepare(BufferedMediaSegment segment);
    void pushComplete();
    boolean pushData(ByteBuffer buffer, long bufferIndex);
}
