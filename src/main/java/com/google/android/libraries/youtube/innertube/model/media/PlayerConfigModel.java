/*
 * The player config of a playback: the player settings proto it was built from, with the codec,
 * decoder and fallback choices read from it. The fallback paths take a copy, change it and play
 * on with the copy. DEFAULT is the config of the empty settings proto (no setting set; the QoE
 * stats URL reads its presence bits).
 */
package com.google.android.libraries.youtube.innertube.model.media;

import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import unnamed.CodecSet;
import unnamed.PlayerConfigProto;

public class PlayerConfigModel implements Cloneable {

  public static final PlayerConfigModel DEFAULT = new PlayerConfigModel(PlayerConfigProto.getDefaultInstance());

  public PlayerConfigProto settings;
  public boolean featureEnabled;
  public boolean j;
  public boolean hdrEnabled;
  public boolean vp9Enabled;
  public boolean vp9HardwareEnabled;
  public boolean av1Supported;
  public boolean dav1dEnabled;
  public boolean allowRestrictedDecoders;
  public boolean secureDecoding;
  public boolean platypusDisabled;
  public boolean ssdaiDisabled;
  public boolean forceSoftware;
  public boolean forceSwCodec;
  public boolean skipCache;
  public boolean libvpxOverride;
  public boolean drmL3;
  public boolean exempt;
  public long playbackTime;
  public boolean trimmed;
  public boolean videoEnabled = true;
  public boolean prefersLibvpx;
  public String policyToken = "";
  public List formats = Collections.emptyList();
  public Set drmKeys;
  public List stateEntries = Collections.emptyList();
  public List networkTypes = Collections.emptyList();
  public List allowedCodecs = Collections.emptyList();
  public Set decoderNames = Collections.emptySet();
  public Set hardwareDecoderNames = Collections.emptySet();
  public Set secureDecoderNames = Collections.emptySet();
  public Set blockedDecoders = Collections.emptySet();
  public Set restrictedDecoders = Collections.emptySet();
  public Set formatCodecs = Collections.emptySet();
  public Set extraCodecs = Collections.emptySet();
  public Set avcCodecNames = Collections.emptySet();
  public Set audioCodecNames = Collections.emptySet();
  public Set v = Collections.emptySet();
  public Set w = Collections.emptySet();
  public CodecSet codecSet;
  public CodecSet decoderCapabilities;
  public CodecSet codecConstraints;
  public float b2;
  public float bitrateFactor = 1.0f;
  public float highQualityFactor = 1.0f;
  public String primaryCodecName;
  public String hardwareCodecName;
  public String alternateCodecName;
  public Optional<Float> loudnessTarget = Optional.empty();
  /** The audio content type the player's audio attributes take, when the config gives one. */
  public Optional contentType = Optional.empty();
  /** Whether the controller sends no decoder message to the player's renderers. */
  public boolean decoderOverrideDisabled;
  public Optional<Float> loudnessFloor = Optional.empty();
  public Optional<Float> trackLoudness = Optional.empty();
  public Optional<Float> q = Optional.empty();
  public Optional<Float> l = Optional.empty();
  public Optional n = Optional.empty();
  public Optional r = Optional.empty();
  public boolean a;
  public boolean bFlag;
  public boolean c;

  /** Gives the player config currently in force. */
  public interface PlayerConfigSupplier {
    PlayerConfigModel get();
  }

  public PlayerConfigModel(PlayerConfigProto settings) {
    this.settings = settings;
  }

  public PlayerConfigModel copy() {
    try {
      return (PlayerConfigModel) clone();
    } catch (CloneNotSupportedException e) {
      throw new AssertionError(e);
    }
  }

  public PlayerConfigModel copyForFallback() {
    return copy();
  }

  public PlayerConfigModel withPolicy(String token) {
    PlayerConfigModel copy = copy();
    copy.policyToken = token;
    return copy;
  }

  public PlayerConfigModel withDrmL3() {
    PlayerConfigModel copy = copy();
    copy.drmL3 = true;
    return copy;
  }

  public long e() {
    return playbackTime;
  }

  public boolean isExempt() {
    return exempt;
  }

  public String primarySummary() {
    return primaryCodecName;
  }

  public String secondarySummary() {
    return hardwareCodecName;
  }

  public String tertiarySummary() {
    return alternateCodecName;
  }

  /** The share of the measured bandwidth a format may use under the higher-quality setting. */
  public float b() {
    return b2;
  }

  public Set v() {
    return v;
  }

  public Set w() {
    return w;
  }

  public CodecSet j() {
    return codecSet;
  }

  public float getBitrateFactor() {
    return bitrateFactor;
  }

  public float getHighQualityFactor() {
    return highQualityFactor;
  }

  public Optional<Float> t() {
    return trackLoudness;
  }

  public Optional<Float> m() {
    return loudnessTarget;
  }

  public Optional<Float> q() {
    return q;
  }

  public Optional<Float> s() {
    return loudnessFloor;
  }

  public Optional<Float> l() {
    return l;
  }

  public Optional n() {
    return n;
  }

  public Optional r() {
    return r;
  }

  public boolean A() {
    return a;
  }

  public boolean B() {
    return bFlag;
  }

  public boolean C() {
    return c;
  }

  public Set getAvcCodecNames() {
    return avcCodecNames;
  }

  public Set getAudioCodecNames() {
    return audioCodecNames;
  }

  public CodecSet getCodecSet() {
    return codecSet;
  }

  public boolean isVideoEnabled() {
    return videoEnabled;
  }

  public Set getFormatCodecs() {
    return formatCodecs;
  }

  public List getAllowedCodecs() {
    return allowedCodecs;
  }

  public Set getExtraCodecs() {
    return extraCodecs;
  }

  public CodecSet getCodecConstraints() {
    return codecConstraints;
  }

  public boolean isTrimmed() {
    return trimmed;
  }

  public Set getDecoderNames() {
    return decoderNames;
  }

  public Set getHardwareDecoderNames() {
    return hardwareDecoderNames;
  }

  public CodecSet getDecoderCapabilities() {
    return decoderCapabilities;
  }

  public boolean prefersLibvpx() {
    return prefersLibvpx;
  }

  public Set getSecureDecoderNames() {
    return secureDecoderNames;
  }

  /** The decoder ranks by name (the codec set), as the codec selection takes them. */
  public CodecSet getDecoderOptions() {
    return codecSet;
  }

  public Set getBlockedDecoders() {
    return blockedDecoders;
  }

  public Set getRestrictedDecoders() {
    return restrictedDecoders;
  }

  public String getPrimaryCodecName() {
    return primaryCodecName;
  }

  public String getHardwareCodecName() {
    return hardwareCodecName;
  }

  public String getAlternateCodecName() {
    return alternateCodecName;
  }

  public List networkTypes() {
    return networkTypes;
  }

  public final Optional audioContentType() {
    return contentType;
  }
}
