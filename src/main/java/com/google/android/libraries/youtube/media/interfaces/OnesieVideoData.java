/*
 * The native store of one prefetched (onesie) video response (C++ through JNI): its selectable
 * formats, whether onesie is active for it, whether it fits a player response, and its disposal.
 */
package com.google.android.libraries.youtube.media.interfaces;

import com.google.android.apps.youtube.proto.streaming.SelectableFormatsOuterClass$SelectableFormats;

public abstract class OnesieVideoData {

  public abstract SelectableFormatsOuterClass$SelectableFormats getSelectableFormats();

  public abstract boolean isOnesieActive();

  public abstract boolean isCompatibleWithPlayerResponse(
      PlayerResponseCompatibilityRequirements requirements);

  public abstract void dispose();

  public abstract boolean isDisposed();
}
