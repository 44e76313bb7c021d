/*
 * The streaming data of one video: its formats by kind, the stream and source type, DRM data,
 * and the codec and audio facts the player's capability checks read.
 */
package com.google.android.libraries.youtube.innertube.model.media;

import java.util.List;
import java.util.Optional;

public class VideoStreamingData implements Cloneable {
  public PlayerConfigModel playerConfig;
  public Object o;
  public int m;
  public boolean y;
  public String f;
  public List q;
  public com.google.protos.youtube.api.innertube.StreamingDataOuterClass$StreamingData c;
  public List s;
  public int streamType;
  public boolean offline;
  public boolean hasSurface;
  public List primaryFormats;
  public List secondaryFormats;
  public Object H;
  public Object I;
  public boolean supportsSpatialAudio;
  public boolean supportsImmersiveAudio;
  public boolean highFrameRate;
  public boolean encrypted;
  public boolean hasAudio;
  public boolean supportsCenc;
  public List formats;
  public boolean hasAacSurround;
  public boolean x;
  public String l;
  public byte[] e;
  public boolean z;
  public int K;
  public int L;
  public int sourceType;
  public List adaptiveFormats;
  public boolean av1Filtered;
  public boolean hasAv1Formats;
  public boolean sfrFiltered;
  public boolean canProgressive;
  public boolean isLive;
  public boolean limitFrameRate;
  public java.util.Set audioTrackIds;
  public List audioFormats;
  public Object formatSelection;
  public Object playbackOptions;
  public boolean surroundRestricted;
  public boolean hasEac3;
  public boolean hasAac51;
  public boolean hasXheAac;
  public boolean hasOpus;
  public int av1Resolution;
  public boolean av1Restricted;
  public boolean hasAv1;
  public boolean hasH264;
  public int vp9Resolution;
  public boolean hasVp9;
  public List otherVideoFormats;
  public long h;
  public long liveDurationMs;
  public java.util.Map valueN;
  public Optional sabrStreamingUri;
  public boolean valueO;
  public boolean videoOnly;
  public boolean hfr;
  public boolean proxyableFormats;
  public boolean drm;
  public boolean ambisonicAudio;
  public long latencyMs;
  /** Whether the streaming data carries a marker the playback's event log records. */
  public boolean hasMarker;

  /** The formats and adaptive formats by their format key. */
  public java.util.Map formatsByKey() {
    java.util.Map byKey = new java.util.HashMap();
    for (List list : new List[] {formats, adaptiveFormats}) {
      if (list != null) {
        for (Object format : list) {
          byKey.put(((FormatStreamModel) format).formatKey, format);
        }
      }
    }
    return byKey;
  }

  /** Whether the stream type is one of the live ones, 8 to 12. */
  public static boolean isLive(int streamType) {
    return streamType >= 8 && streamType <= 12;
  }

  /** Whether o names the source the streaming data came from; data built without one has none. */
  public static boolean p(Object source) {
    return source != null;
  }

  /** The format of the list with the itag, or null when there is none. */
  public static FormatStreamModel findFormat(List formats, int itag) {
    for (Object format : formats) {
      if (((FormatStreamModel) format).formatId == itag) {
        return (FormatStreamModel) format;
      }
    }
    return null;
  }

  /** The format messages of the formats, in list order, as the media fetch controller takes them. */
  public static java.util.ArrayList toFormatList(List formats) {
    java.util.ArrayList formatList = new java.util.ArrayList(formats.size());
    for (Object format : formats) {
      formatList.add(((FormatStreamModel) format).formatStream);
    }
    return formatList;
  }

  /** The formats of the video by their id (FormatStreamModel.f). */
  public java.util.Map n() {
    return valueN;
  }

  public Optional getSabrStreamingUri() {
    return sabrStreamingUri;
  }

  public boolean o() {
    return valueO;
  }

  public boolean isVideoOnly() {
    return videoOnly;
  }

  public boolean isHfr() {
    return hfr;
  }

  public VideoStreamingData withConfig(PlayerConfigModel playerConfig) {
    VideoStreamingData copy = copy();
    copy.playerConfig = playerConfig;
    return copy;
  }

  /**
   * A copy whose formats (and adaptive formats) are those the policy accepts, marked as filtered of
   * AV1 and of high frame rates as given.
   */
  public VideoStreamingData withPolicy(unnamed.FormatFilter policy, boolean av1Filtered, boolean sfrFiltered) {
    VideoStreamingData copy = copy();
    copy.formats = filter(formats, policy);
    copy.adaptiveFormats = filter(adaptiveFormats, policy);
    copy.av1Filtered = av1Filtered;
    copy.sfrFiltered = sfrFiltered;
    return copy;
  }

  private static List filter(List formats, unnamed.FormatFilter policy) {
    if (formats == null) {
      return null;
    }
    List kept = new java.util.ArrayList();
    for (Object format : formats) {
      if (policy.accepts((FormatStreamModel) format)) {
        kept.add(format);
      }
    }
    return kept;
  }

  public VideoStreamingData withProxyableFormats() {
    VideoStreamingData copy = copy();
    copy.proxyableFormats = true;
    return copy;
  }

  public boolean hasDrm() {
    return drm;
  }

  public boolean hasAmbisonicAudio() {
    return ambisonicAudio;
  }

  public long getLatencyMs() {
    return latencyMs;
  }

  /**
   * Whether the formats must be kept whole by the codec selection: some format of the list has no
   * codec info, so its codec can't be told (CapabilitySupplier then drops no itag from a set).
   */
  public static boolean requiresAllFormats(List formats) {
    for (Object format : formats) {
      if (!((FormatStreamModel) format).hasCodecInfo) {
        return true;
      }
    }
    return false;
  }

  /**
   * The format level of these streams under a container config value (CapabilitySupplier compares
   * it with the client's highest VP9 level): the value itself, as no file shows another scale.
   */
  public int formatLevel(int containerValue) {
    return containerValue;
  }

  /**
   * A copy of these streams with only the audio formats of the given audio track, and the given
   * format selection and playback options.
   */
  public VideoStreamingData copyWithAudioTrack(unnamed.AudioTrackId trackId, Object formatSelection, Object playbackOptions) {
    VideoStreamingData copy = copy();
    List trackFormats = new java.util.ArrayList();
    for (Object format : this.audioFormats) {
      unnamed.AudioTrackProto track = ((FormatStreamModel) format).formatStream.audioTrack;
      if (track != null && trackId.id.equals(track.trackId)) {
        trackFormats.add(format);
      }
    }
    copy.audioFormats = trackFormats;
    copy.formatSelection = formatSelection;
    copy.playbackOptions = playbackOptions;
    return copy;
  }

  private VideoStreamingData copy() {
    try {
      return (VideoStreamingData) clone();
    } catch (CloneNotSupportedException e) {
      throw new AssertionError(e);
    }
  }
}
