/*
 * The buffers of a pushed stream, one a track (audio, video, text): startPush opens the receiver
 * a track's media is pushed into, and the other calls tell where each buffer stands and discard
 * what is no longer needed.
 */
package com.google.android.libraries.youtube.media.interfaces;

import com.google.android.apps.youtube.proto.FormatInitializationMetadataOuterClass$FormatInitializationMetadata;
import com.google.android.apps.youtube.proto.streaming.EndOfTrackOuterClass$EndOfTrack;
import com.google.android.apps.youtube.proto.streaming.FormatIdOuterClass;
import com.google.protos.youtube.api.innertube.MediaSource$MediaSourceInfo;
import com.youtube.android.libraries.elements.StatusOr;

import java.util.ArrayList;

public abstract class BufferManager {

  public abstract void clearPartialSegments(ArrayList partialSegments);

  public abstract void donePushing(QoeError error);

  public abstract FormatInitializationMetadataOuterClass$FormatInitializationMetadata getFormatInitializationMetadata(
      FormatIdOuterClass.FormatId formatId);

  public abstract StatusOr startPush(int streamKey, String mimeType, MediaSource$MediaSourceInfo mediaSourceInfo);

  public abstract Time getBufferedPosition(int streamKey);

  public abstract BufferState getBufferState(int streamKey);

  public abstract void onEndOfTrack(EndOfTrackOuterClass$EndOfTrack endOfTrack);

  public abstract void discardBuffer();

  public abstract void discardBufferForTrack(int streamKey);
}
