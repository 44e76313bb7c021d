/*
 * Takes a pushed media stream: the init metadata of a format, then for each segment its header,
 * its bytes and its completion, and at the end donePushing with the error (null when the push
 * succeeded) and whether the same host may be retried.
 */
package com.google.android.libraries.youtube.media.interfaces;

import com.google.android.apps.youtube.proto.FormatInitializationMetadataOuterClass$FormatInitializationMetadata;
import com.google.android.apps.youtube.proto.MediaHeaderOuterClass$MediaHeader;

import java.nio.ByteBuffer;

public abstract class MediaPushReceiver {

  public abstract void pushFormatInitializationMetadata(
      FormatInitializationMetadataOuterClass$FormatInitializationMetadata formatInitializationMetadata);

  public abstract void startPushSegment(MediaHeaderOuterClass$MediaHeader mediaHeader);

  public abstract void pushSegmentData(ByteBuffer data);

  public abstract void pushSegmentCompleted();

  public abstract void donePushing(QoeError qoeError, boolean shouldRetrySameHost);
}
