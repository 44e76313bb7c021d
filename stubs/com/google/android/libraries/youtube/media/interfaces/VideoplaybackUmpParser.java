/*
 * Stands for the native UMP parser of the media library (JNI, the "platypus" library, not
 * served): it is made over the callbacks it reports to, is pushed the bytes of a response and is
 * disposed with it. No file shows how a UMP response frames its parts, so this parser takes the
 * bytes it is pushed and finds no part in them: it reports no media, policy or error, and a UMP
 * response reads as ended once its upstream ends.
 */
package com.google.android.libraries.youtube.media.interfaces;

import java.nio.ByteBuffer;

public final class VideoplaybackUmpParser {
  private VideoplaybackUmpParserCallbacks callbacks;

  private VideoplaybackUmpParser(VideoplaybackUmpParserCallbacks callbacks) {
    this.callbacks = callbacks;
  }

  public static VideoplaybackUmpParser create(VideoplaybackUmpParserCallbacks callbacks) {
    return new VideoplaybackUmpParser(callbacks);
  }

  /** Takes all the buffer's remaining bytes. */
  public void pushData(ByteBuffer data) {
    if (callbacks == null) {
      throw new IllegalStateException("disposed");
    }
    data.position(data.limit());
  }

  public void dispose() {
    callbacks = null;
  }
}
