package com.google.android.libraries.youtube.media.interfaces;

/**
 * What the media fetch controller is told about a live video: whether its stream type is past the
 * plain live type (9 to 12), whether it is one of the two last live types (11 and 12), and the two
 * live flags of the dynamic ad insertion config.
 */
public final class LiveVideoDetails {

  public final boolean isPastPlainLive;

  public final boolean isLastLiveType;

  public final boolean daiLiveFlag;

  public final boolean daiLiveAuxFlag;

  public LiveVideoDetails(boolean isPastPlainLive, boolean isLastLiveType, boolean daiLiveFlag,
      boolean daiLiveAuxFlag) {
    this.isPastPlainLive = isPastPlainLive;
    this.isLastLiveType = isLastLiveType;
    this.daiLiveFlag = daiLiveFlag;
    this.daiLiveAuxFlag = daiLiveAuxFlag;
  }
}
