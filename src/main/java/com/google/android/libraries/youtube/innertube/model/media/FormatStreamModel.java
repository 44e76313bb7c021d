/*
 * One stream format of a video as the player reads it: the format stream proto with its id,
 * itag, codec, size and bitrate, and the flags the format selection reads.
 */
package com.google.android.libraries.youtube.innertube.model.media;

import androidx.media3.common.Format;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import unnamed.BaseUrlEntry;
import unnamed.ByteRangeUri;
import unnamed.CacheKeys;
import unnamed.CodecType;
import unnamed.FormatStreamProto;
import unnamed.SequenceRange;
import unnamed.StreamRepresentation;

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
  /**
   * The stream as a representation whose initialization and index ranges are read from its one
   * URL, cached under the key the media cache downloader stores the stream's bytes under. The one
   * caller passes null for the argument and nothing shows what it adds, so it is not read.
   */
  public StreamRepresentation createRepresentation(Object unused) {
    FormatStreamProto format = this.formatStream;
    Format mediaFormat = new Format.Builder().setId(format.itag).setContainerMimeType(format.mimeType).setCodecs(format.codec).build();
    return new StreamRepresentation(mediaFormat, range(format.initRange), range(format.indexRange),
        Collections.singletonList(new BaseUrlEntry(this.uri)),
        this.videoId + "." + CacheKeys.formatId(format.itag, format.mimeType) + "." + format.contentLength);
  }

  private static ByteRangeUri range(SequenceRange range) {
    return range == null ? null : new ByteRangeUri(null, range.start, range.end - range.start + 1);
  }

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

  /**
   * Whether the format's codec is an HDR one: VP9 profile 2 ("vp09.02") or 10-bit AV1
   * ("av01.<profile>.<level>.10").
   */
  public static boolean isHdr(unnamed.FormatStreamProto formatStream) {
    String codec = formatStream.codec;
    if (codec == null) {
      return false;
    }
    if (codec.startsWith("vp09.02")) {
      return true;
    }
    String[] parts = codec.split("\\.");
    return codec.startsWith("av01") && parts.length > 3 && parts[3].equals("10");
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
