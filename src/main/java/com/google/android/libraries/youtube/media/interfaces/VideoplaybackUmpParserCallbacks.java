/*
 * Receives what the UMP parser finds in a videoplayback response: a parser error, a media part
 * (offset and length in the parser's buffer), and a next-request policy.
 */
package com.google.android.libraries.youtube.media.interfaces;

import com.google.protos.youtube.api.innertube.NextRequestPolicyOuterClass$NextRequestPolicy;

public abstract class VideoplaybackUmpParserCallbacks {

  public abstract void onError(QoeError error);

  public abstract void onMedia(int offset, int length);

  public abstract void onNextRequestPolicy(NextRequestPolicyOuterClass$NextRequestPolicy policy);
}
