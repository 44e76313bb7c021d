/*
 * A segment cache the native streaming player reads from and writes to: it reads the segments of a
 * format over a time interval into a push receiver, reads the init metadata of formats, opens a
 * write of fetched segments, and gives the ranges it holds. The online range cache and the
 * offline cache of a playback both stand behind it.
 */
package com.google.android.libraries.youtube.media.interfaces;

import com.google.android.apps.youtube.proto.streaming.FormatIdOuterClass;
import com.youtube.android.libraries.elements.StatusOr;

import java.util.ArrayList;

public abstract class MediaCache {

  /**
   * Pushes the cached segments of the format over the interval to the receiver, led by the
   * format's init metadata and init segment when asked for.
   */
  public abstract StatusOr startRead(FormatIdOuterClass.FormatId formatId, TimeInterval interval,
      MediaPushReceiver receiver, boolean withMetadata, boolean withInitSegment);

  public abstract void startReadFormatInitializationMetadatas(ArrayList formatIds,
      FormatInitializationMetadataReceiver receiver);

  public abstract StatusOr startWrite();

  public abstract StatusOr getCachedBufferedRanges();
}
