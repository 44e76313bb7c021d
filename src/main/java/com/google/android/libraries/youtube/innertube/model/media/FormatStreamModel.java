/*
 * One stream format of a video as the player reads it: the format stream proto with its id,
 * itag, codec, size and bitrate, and the flags the format selection reads.
 */
package com.google.android.libraries.youtube.innertube.model.media;

import java.util.List;
import java.util.Optional;
import unnamed.CodecType;
import unnamed.FormatStreamProto;

public class FormatStreamModel {
  public String f;
  public FormatStreamProto formatStream;

  public FormatStreamModel(Object formatStream, String videoId, boolean flagged, String uri) {
    this.formatStream = (FormatStreamProto) formatStream;
    this.videoId = videoId;
    this.flagged = flagged;
    this.uri = uri;
  }
  public String id;
  public int formatId;
  public Object idempotent;
  public long bitrate;
  public String videoId;
  public String uri;
  public boolean flagged;
  public boolean hasCodecInfo;
  public Object formatTags;
  public Object formatKey;
  public long durationMs;
  public Object codecId;
  public Optional valueF = Optional.empty();
  public boolean valueW;
  public boolean valueM;
  public Optional valueE = Optional.empty();
  public boolean video;
  public boolean hdrCapable;
  public boolean av1;
  public boolean priority;
  public int height;
  public String qualityLabel;
  public boolean audioVariant;
  public boolean vp9;
  public boolean avc;

  /** The codec type of a format's codecs string. */
  public static CodecType d(String codec) {
    return CodecType.fromCodecs(codec);
  }

  /** Whether the codec the format names is one the player knows (a type other than NONE). */
  public static boolean isCodecSupported(FormatStreamProto formatStream) {
    return d(formatStream.codec) != CodecType.NONE;
  }

  public Object getCodecId() {
    return codecId;
  }

  public Optional f() {
    return valueF;
  }

  public boolean w() {
    return valueW;
  }

  public boolean m() {
    return valueM;
  }

  public Optional e() {
    return valueE;
  }

  public boolean isVideo() {
    return video;
  }

  public boolean isHdrCapable() {
    return hdrCapable;
  }

  public boolean isAv1() {
    return av1;
  }

  public boolean isPriority() {
    return priority;
  }

  public int getHeight() {
    return height;
  }

  public String getQualityLabel() {
    return qualityLabel;
  }

  public boolean isAudioVariant() {
    return audioVariant;
  }

  public boolean isVp9() {
    return vp9;
  }

  public boolean isAvc() {
    return avc;
  }
}
