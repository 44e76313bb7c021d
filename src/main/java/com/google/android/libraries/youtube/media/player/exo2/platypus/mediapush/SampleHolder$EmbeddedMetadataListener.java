/*
 * Callback that receives embedded metadata for one buffered segment: the track type, format id,
 * sequence number, start time in milliseconds, wall-time offset in microseconds and the metadata
 * entries.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus.mediapush;

import com.google.android.apps.youtube.proto.streaming.FormatIdOuterClass;

import java.util.List;

import unnamed.TrackType;

public interface SampleHolder$EmbeddedMetadataListener {
    void onEmbeddedMetadata(TrackType streamType, FormatIdOuterClass.FormatId formatId, long sequenceNumber, long startTimeMs, long walltimeOffsetUs, List metadata);
}
