/*
 * Takes the init metadata of formats that a MediaCache reads for the native streaming player:
 * each one found, then donePushing with the error (null when the read succeeded).
 */
package com.google.android.libraries.youtube.media.interfaces;

import com.google.android.apps.youtube.proto.FormatInitializationMetadataOuterClass$FormatInitializationMetadata;

public abstract class FormatInitializationMetadataReceiver {

  public abstract void pushFormatInitializationMetadata(
      FormatInitializationMetadataOuterClass$FormatInitializationMetadata formatInitializationMetadata);

  public abstract void donePushing(QoeError qoeError);
}
