/*
 * Picks the stream formats (itag sets) and the decoder implementation for a stream:
 * selectAudioCodecs handles audio and selectVideoCodecs handles video. Each selector walks a fixed
 * preference order and returns the first candidate whose gates all pass. The video side hands each
 * gate to one of the public boolean predicates below, while the audio side checks its gates
 * inline. Gates combine stream traits from VideoStreamingData, player flags from
 * PlayerConfigModel, device decoder queries and experiment values reached through CacheContext.
 * Experiment values come from a ClientContext's cachedConfig or, when none is cached yet, from a
 * blocking wait on its config stream, so any selector call can block the calling thread.
 */
package unnamed;

import android.opengl.EGL14;
import android.os.Build;

import androidx.media3.decoder.av1.Dav1dLibrary;
import androidx.media3.decoder.opus.OpusLibrary;
import androidx.media3.decoder.vp9.VpxLibrary;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;
import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;
import com.google.common.base.Supplier;

import java.util.Collections;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds no instance state. Apart from the audioTrackIds set filled on the passed
 * VideoStreamingData and the colour-gamut answer handed to settingsStore, every method reads its
 * inputs and returns a result without changing them.
 */
public final class CapabilitySupplier {
    // The item selector's two lambdas are not in the tree; both are read as the libopus
    // availability that selectAudioCodecs' supplier gates.
    public static final Supplier firstSupplier = OpusLibrary::isAvailable;
    public static final Supplier secondSupplier = OpusLibrary::isAvailable;
    /**
     * Returned by selectVideoCodecs when no video path, H.264 included, is usable. It pairs
     * DefaultCodecs.EMPTY with a null decoder, which makes it the only StreamSettings here that
     * has no DecoderImplementation.
     */
    public static final StreamSettings emptyResult;
    public static final AudioCodecSelection emptySelection;

    static {
        DefaultCodecs empty;
        // The assignment inside the constructor argument lets emptyResult and emptySelection share
        // the one DefaultCodecs.EMPTY instance, both with a null decoder.
        emptyResult = new StreamSettings(empty = DefaultCodecs.EMPTY, (DecoderImplementation) null);
        emptySelection = new AudioCodecSelection(empty, (DecoderImplementation) null);
    }

    /**
     * Tries the audio candidates in a fixed order and returns the first that passes: Opus
     * ambisonics, E-AC-3, AAC 5.1, xHE-AAC, Opus through libopus, Opus through MediaCodec, then
     * the default set. Only the last step has no condition, so the method never returns null. The
     * supplier is read as a Boolean and gates both libopus routes. A null audioTrackId turns off
     * the track override.
     */
    public static AudioCodecSelection selectAudioCodecs(VideoStreamingData videoStreamingData, PlayerConfigModel playerConfigModel, CacheContext cacheContext, Supplier supplier, String audioTrackId) {
        // Starts as the caller's object; the track override below may swap it for a copy, and
        // every check after that override reads streamingData rather than the parameter.
        VideoStreamingData streamingData = videoStreamingData;
        ExperimentValues clientSettings = cacheContext.clientSettings;
        int level = clientSettings.level;
        if (level + 50 >= 0) {
            boolean flagsEnabled = FlagRegistry.values.enabled;
        }
        FlagState flagValues = FlagRegistry.values;
        boolean flagsEnabled = flagValues.enabled;
        // A null configSource skips the audio track override entirely. It also sends the E-AC-3
        // and AAC steps straight to their surroundRestricted checks, because their experiment keys
        // are read through the same source.
        ConfigSource configSource = clientSettings.configSource;
        if (configSource != null) {
            ExperimentConfig experimentConfig = configSource.getExperimentValues().configMap;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT;
            }
            // Experiment flags are read the same way throughout: a null config map becomes
            // ExperimentConfig.DEFAULT, and a key counts as on only if its entry exists, has type
            // 1 and holds Boolean true. A missing key, any other type or a false value all count
            // as off.
            ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45374860L);
            if (configValue != null && configValue.valueCase == 1 && (Boolean) configValue.value && audioTrackId != null) {
                // audioTrackIds is built once per streaming data object and reused on later calls.
                // A null metadata falls back to AudioTrackProto.DEFAULT and a null id is stored as
                // the empty string, so the set gathers one id per audio format, with duplicates
                // merged by the HashSet.
                if (videoStreamingData.audioTrackIds == null) {
                    videoStreamingData.audioTrackIds = new HashSet<>();
                    for (FormatStreamModel formatStreamModel : (List<FormatStreamModel>) videoStreamingData.audioFormats) {
                        AudioTrackProto metadata = formatStreamModel.formatStream.audioTrack;
                        if (metadata == null) {
                            metadata = AudioTrackProto.DEFAULT;
                        }
                        String id = metadata.trackId;
                        if (id == null) {
                            id = "";
                        }
                        videoStreamingData.audioTrackIds.add(id);
                    }
                }
                // The copy is made only when the requested id is present among the audio formats;
                // an id that matches none leaves streamingData as the caller's object and does not
                // fail.
                if (videoStreamingData.audioTrackIds.contains(audioTrackId)) {
                    // The copy takes the requested track and carries over the current
                    // formatSelection and playbackOptions unchanged.
                    streamingData = videoStreamingData.copyWithAudioTrack(new AudioTrackId(audioTrackId), videoStreamingData.formatSelection, videoStreamingData.playbackOptions);
                }
            }
        }
        PlayerConfigProto playerSettings = playerConfigModel.settings;
        AudioCapabilities audioCapabilities = playerSettings.audioCapabilities;
        // Breaking out of this block or falling off its end both continue to the E-AC-3 step; only
        // the return inside it picks ambisonics.
        ambisonics: {
            // audioCapabilities is re-read and null-defaulted for each flag, so a null field acts
            // as AudioCapabilities.DEFAULT for enabled, secureEnabled and fallbackEnabled alike.
            // Ambisonics needs enabled, secureEnabled and hasAmbisonicAudio all true.
            if ((audioCapabilities == null ? AudioCapabilities.DEFAULT : audioCapabilities).enabled) {
                AudioCapabilities secureCapabilities = playerSettings.audioCapabilities;
                if ((secureCapabilities == null ? AudioCapabilities.DEFAULT : secureCapabilities).secureEnabled && streamingData.hasAmbisonicAudio()) {
                    Set decoderNames = playerConfigModel.getDecoderNames();
                    Set emptySet = DefaultCodecs.EMPTY;
                    // The decoder query gets an empty hardware decoder set and CodecSetImpl.EMPTY,
                    // so its last argument, true only when that set has entries, is false. Every
                    // software-inclusive query below has the same shape: the first argument is the
                    // cache key string, the second the MIME type.
                    if (!cacheContext.hasCodecSupport("opus_supported", "audio/opus", false, decoderNames, emptySet, CodecSetImpl.EMPTY, 0, !emptySet.isEmpty())) {
                        AudioCapabilities fallbackCapabilities = playerSettings.audioCapabilities;
                        // Even without a platform Opus decoder, ambisonics is still chosen when
                        // fallbackEnabled is set and the supplier yields true. If either is false,
                        // control breaks out to the E-AC-3 step.
                        if (!(fallbackCapabilities == null ? AudioCapabilities.DEFAULT : fallbackCapabilities).fallbackEnabled || !(Boolean) supplier.get()) {
                            break ambisonics;
                        }
                    }
                    // The set is returned exactly as OPUS_AMBISONICS.get() yields it, without
                    // copying or pruning, and is paired with LIBOPUS_AMBISONICS.
                    return new AudioCodecSelection((Set) CodecSets.OPUS_AMBISONICS.get(), DecoderImplementation.LIBOPUS_AMBISONICS);
                }
            }
        }
        boolean encrypted = streamingData.encrypted;
        // The itag that canPlay probes depends on encryption: encrypted streams look up the CENC
        // variant of the high E-AC-3 5.1 format, clear ones look up the plain variant.
        int eac3Itag = encrypted ? DashFormat.DASH_FMP4_EAC3_51_HIGH_CENC.itag : DashFormat.DASH_FMP4_EAC3_51_HIGH.itag;
        int surroundLevel = level + 29;
        if (surroundLevel >= 0) {
            boolean eac3FlagsEnabled = flagValues.enabled;
        }
        boolean eac3FlagsEnabled = flagValues.enabled;
        // Two labels split the outcomes. Breaking eac3Check goes straight to the hasEac3 test even
        // when surround is restricted. Breaking eac3Skip bypasses E-AC-3 altogether and moves on
        // to AAC.
        eac3Skip: {
            eac3Check: {
                if (configSource != null) {
                    ExperimentConfig experimentConfig = configSource.getExperimentValues().configMap;
                    if (experimentConfig == null) {
                        experimentConfig = ExperimentConfig.DEFAULT;
                    }
                    // This first key gates a second, format-specific key. The AAC step below reads
                    // the same first key with a different second key.
                    ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45368366L);
                    if (configValue != null && configValue.valueCase == 1 && (Boolean) configValue.value) {
                        if (level + 38 >= 0) {
                            boolean innerFlagsEnabled = flagValues.enabled;
                        }
                        boolean innerFlagsEnabled = flagValues.enabled;
                        ExperimentConfig eac3Config = configSource.getExperimentValues().configMap;
                        if (eac3Config == null) {
                            eac3Config = ExperimentConfig.DEFAULT;
                        }
                        ConfigValue eac3Value = (ConfigValue) Collections.unmodifiableMap(eac3Config.values).get(45370161L);
                        // With both keys on and canPlay accepting the format found for eac3Itag,
                        // the surroundRestricted check is skipped. Example: surroundRestricted
                        // true, both keys on and canPlay true still lets E-AC-3 be tried; with
                        // canPlay false the restriction applies and E-AC-3 is skipped.
                        if (eac3Value != null && eac3Value.valueCase == 1 && (Boolean) eac3Value.value
                                && cacheContext.canPlay(VideoStreamingData.findFormat(streamingData.formats, eac3Itag))) {
                            break eac3Check;
                        }
                    }
                }
                if (streamingData.surroundRestricted) {
                    break eac3Skip;
                }
            }
            // E-AC-3 also needs a platform audio/eac3 decoder. Without one the method goes on to
            // AAC, even when the stream carries E-AC-3.
            if (streamingData.hasEac3) {
                Set decoderNames = playerConfigModel.getDecoderNames();
                Set emptySet = DefaultCodecs.EMPTY;
                if (cacheContext.hasCodecSupport("eac3_supported", "audio/eac3", false, decoderNames, emptySet, CodecSetImpl.EMPTY, 0, !emptySet.isEmpty())) {
                    return new AudioCodecSelection((Set) CodecSets.EAC3_SET.get(), DecoderImplementation.MEDIA_CODEC);
                }
            }
        }
        // The AAC 5.1 step repeats the E-AC-3 structure, with its own second key and the CENC or
        // plain high AAC 5.1 itag.
        int aacItag = encrypted ? DashFormat.DASH_FMP4_AAC_51_HIGH_CENC.itag : DashFormat.DASH_FMP4_AAC_51_HIGH.itag;
        if (surroundLevel >= 0) {
            boolean aacFlagsEnabled = flagValues.enabled;
        }
        boolean aacFlagsEnabled = flagValues.enabled;
        aacSkip: {
            aacCheck: {
                if (configSource != null) {
                    ExperimentConfig experimentConfig = configSource.getExperimentValues().configMap;
                    if (experimentConfig == null) {
                        experimentConfig = ExperimentConfig.DEFAULT;
                    }
                    ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45368366L);
                    if (configValue != null && configValue.valueCase == 1 && (Boolean) configValue.value) {
                        if (level + 40 >= 0) {
                            boolean innerFlagsEnabled = flagValues.enabled;
                        }
                        boolean innerFlagsEnabled = flagValues.enabled;
                        ExperimentConfig aacConfig = configSource.getExperimentValues().configMap;
                        if (aacConfig == null) {
                            aacConfig = ExperimentConfig.DEFAULT;
                        }
                        ConfigValue aacValue = (ConfigValue) Collections.unmodifiableMap(aacConfig.values).get(45370176L);
                        if (aacValue != null && aacValue.valueCase == 1 && (Boolean) aacValue.value
                                && cacheContext.canPlay(VideoStreamingData.findFormat(streamingData.formats, aacItag))) {
                            break aacCheck;
                        }
                    }
                }
                // Without the key pair, a surround restriction skips AAC 5.1 as well, so a
                // restricted stream with both keys off falls through to xHE-AAC.
                if (streamingData.surroundRestricted) {
                    break aacSkip;
                }
            }
            // Unlike E-AC-3, AAC 5.1 is chosen on hasAac51 alone, with no decoder query.
            if (streamingData.hasAac51) {
                return new AudioCodecSelection((Set) CodecSets.AAC_SET.get(), DecoderImplementation.MEDIA_CODEC);
            }
        }
        // The xHE-AAC step reads the ad settings holder. adConfigHolder is read again by the
        // default-set pruning at the end of the method.
        ExperimentValues adSettingsHolder = cacheContext.adSettingsHolder;
        int adLevel = adSettingsHolder.level;
        if (adLevel + 112 >= 0) {
            boolean xheFlagsEnabled = flagValues.enabled;
        }
        boolean xheFlagsEnabled = flagValues.enabled;
        ClientContext adConfigHolder = (ClientContext) adSettingsHolder.clientContext;
        xheaacSkip: {
            xheaacCheck: {
                if (adConfigHolder != null) {
                    ClientConfig snapshot;
                    if (adConfigHolder.cachedConfig == null) {
                        // Block until the config stream publishes its first snapshot.
                        ConfigStream configStream = adConfigHolder.configStream;
                        Object defaultSnapshot = ClientConfig.DEFAULT;
                        BlockingValueObserver observer = new BlockingFirstObserver();
                        // Subscription errors are handled the same way in every such block. A
                        // NullPointerException passes through unchanged. Anything else first goes
                        // through FatalErrors.throwIfFatal and StreamHooks.onError, and a
                        // non-fatal failure is then rethrown as the cause of a new
                        // NullPointerException.
                        try {
                            SubscribeHook subscribeHook = StreamHooks.onSubscribeHook;
                            configStream.subscribeInternal(observer);
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            FatalErrors.throwIfFatal(e);
                            StreamHooks.onError(e);
                            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            npe.initCause(e);
                            throw npe;
                        }
                        Object result = observer.blockingGet();
                        // A null result from blockingGet falls back to ClientConfig.DEFAULT, so
                        // the field reads that follow never see a null snapshot. Every blocking
                        // read in this class ends this way.
                        snapshot = (ClientConfig) (result != null ? result : defaultSnapshot);
                    } else {
                        snapshot = adConfigHolder.cachedConfig;
                    }
                    ExperimentConfig experimentConfig = snapshot.experimentConfig;
                    if (experimentConfig == null) {
                        experimentConfig = ExperimentConfig.DEFAULT;
                    }
                    ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45628168L);
                    // With this key on, xHE-AAC is tried whatever the format list holds. With the
                    // key off or the holder null, it is tried only when requiresAllFormats holds
                    // for the formats.
                    if (configValue != null && configValue.valueCase == 1 && (Boolean) configValue.value) {
                        break xheaacCheck;
                    }
                }
                if (!VideoStreamingData.requiresAllFormats(streamingData.formats)) {
                    break xheaacSkip;
                }
            }
            // xHE-AAC also needs hasXheAac and a platform decoder; otherwise the method continues
            // to the Opus steps.
            if (streamingData.hasXheAac) {
                Set decoderNames = playerConfigModel.getDecoderNames();
                Set emptySet = DefaultCodecs.EMPTY;
                // This query uses the audio/mp4a-latm MIME type and passes 42 where the other
                // audio queries pass 0.
                if (cacheContext.hasCodecSupport("xheaac_supported", "audio/mp4a-latm", false, decoderNames, emptySet, CodecSetImpl.EMPTY, 42, !emptySet.isEmpty())) {
                    return new AudioCodecSelection((Set) CodecSets.XHEAAC_SET.get(), DecoderImplementation.MEDIA_CODEC);
                }
            }
        }
        // useCodecSets gates the mode lookups of both Opus steps. With it false, libopus and
        // MediaCodec Opus are each tried only when requiresAllFormats holds.
        PlayerCodecFlags playerFlags = playerSettings.playerFlags;
        boolean useCodecSets = (playerFlags == null ? PlayerCodecFlags.DEFAULT : playerFlags).useCodecSets;
        // codecMode is written only by the MediaCodec Opus step below. It stays 0 when
        // useCodecSets is false or when the raw mode is not 0, 1 or 3.
        int codecMode = 0;
        // Three labels. Breaking libopusCheck jumps straight to the hasOpus test, breaking
        // libopusModeCheck falls to the requiresAllFormats test, and breaking libopusSkip bypasses
        // libopus. Only a mapped mode of 5 jumps straight to the test.
        libopusSkip: {
            libopusCheck: {
                libopusModeCheck: {
                    if (useCodecSets) {
                        if (level + 31 >= 0) {
                            boolean libopusFlagsEnabled = flagValues.enabled;
                        }
                        boolean libopusFlagsEnabled = flagValues.enabled;
                        ClientContext clientConfigHolder = (ClientContext) clientSettings.clientContext;
                        if (clientConfigHolder != null) {
                            ClientConfig snapshot;
                            if (clientConfigHolder.cachedConfig == null) {
                                ConfigStream configStream = clientConfigHolder.configStream;
                                Object defaultSnapshot = ClientConfig.DEFAULT;
                                BlockingValueObserver observer = new BlockingFirstObserver();
                                // This read calls configStream.subscribe instead of
                                // subscribeInternal, so the exception wrapping used by the other
                                // blocking reads is not applied here.
                                configStream.subscribe(observer);
                                Object result = observer.blockingGet();
                                snapshot = (ClientConfig) (result != null ? result : defaultSnapshot);
                            } else {
                                snapshot = clientConfigHolder.cachedConfig;
                            }
                            ExperimentConfig experimentConfig = snapshot.experimentConfig;
                            if (experimentConfig == null) {
                                experimentConfig = ExperimentConfig.DEFAULT;
                            }
                            ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45368864L);
                            // With this client key on, the second mode read below is skipped. The
                            // ad settings mode is checked here only when adSettingsEnabled is
                            // true; in every other case control drops to the requiresAllFormats
                            // test.
                            if (configValue != null && configValue.valueCase == 1 && (Boolean) configValue.value) {
                                if (cacheContext.adSettingsEnabled) {
                                    ClientContext adSettings = cacheContext.adSettings;
                                    ClientConfig adSnapshot;
                                    if (adSettings.cachedConfig == null) {
                                        ConfigStream configStream = adSettings.configStream;
                                        Object defaultSnapshot = ClientConfig.DEFAULT;
                                        BlockingValueObserver observer = new BlockingFirstObserver();
                                        try {
                                            SubscribeHook subscribeHook = StreamHooks.onSubscribeHook;
                                            configStream.subscribeInternal(observer);
                                        } catch (NullPointerException e) {
                                            throw e;
                                        } catch (Throwable e) {
                                            FatalErrors.throwIfFatal(e);
                                            StreamHooks.onError(e);
                                            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                            npe.initCause(e);
                                            throw npe;
                                        }
                                        Object result = observer.blockingGet();
                                        adSnapshot = (ClientConfig) (result != null ? result : defaultSnapshot);
                                    } else {
                                        adSnapshot = adSettings.cachedConfig;
                                    }
                                    ExperimentFlags flags = adSnapshot.flags;
                                    ClientCodecFlags playbackFlags = (ClientCodecFlags) (flags == null ? ExperimentFlags.DEFAULT : flags).playbackFlags;
                                    // Raw modes map 0 to 2, 1 to 3 and 3 to 5; any other value
                                    // maps to 0. Example: a raw mode of 3 becomes 5 and sends
                                    // libopus straight to its test, while a raw mode of 1 becomes
                                    // 3, which only the MediaCodec Opus step accepts.
                                    int mode = (playbackFlags == null ? ClientCodecFlags.DEFAULT : playbackFlags).codecMode;
                                    int mappedMode;
                                    if (mode != 0) {
                                        if (mode != 1) {
                                            if (mode != 3) {
                                                mappedMode = 0;
                                            } else {
                                                mappedMode = 5;
                                            }
                                        } else {
                                            mappedMode = 3;
                                        }
                                    } else {
                                        mappedMode = 2;
                                    }
                                    // The condition holds only for a mapped mode of 5, that is a
                                    // raw codecMode of 3.
                                    if (mappedMode != 0 && mappedMode == 5) {
                                        break libopusCheck;
                                    }
                                }
                                break libopusModeCheck;
                            }
                        }
                        // Reached when useCodecSets is true but the client key is off or its
                        // holder is null. Here the ad settings mode is read without the
                        // adSettingsEnabled check.
                        ClientContext adSettings = cacheContext.adSettings;
                        ClientConfig adSnapshot;
                        if (adSettings.cachedConfig == null) {
                            ConfigStream configStream = adSettings.configStream;
                            Object defaultSnapshot = ClientConfig.DEFAULT;
                            BlockingValueObserver observer = new BlockingFirstObserver();
                            try {
                                SubscribeHook subscribeHook = StreamHooks.onSubscribeHook;
                                configStream.subscribeInternal(observer);
                            } catch (NullPointerException e) {
                                throw e;
                            } catch (Throwable e) {
                                FatalErrors.throwIfFatal(e);
                                StreamHooks.onError(e);
                                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                npe.initCause(e);
                                throw npe;
                            }
                            Object result = observer.blockingGet();
                            adSnapshot = (ClientConfig) (result != null ? result : defaultSnapshot);
                        } else {
                            adSnapshot = adSettings.cachedConfig;
                        }
                        ExperimentFlags flags = adSnapshot.flags;
                        ClientCodecFlags playbackFlags = (ClientCodecFlags) (flags == null ? ExperimentFlags.DEFAULT : flags).playbackFlags;
                        int mode = (playbackFlags == null ? ClientCodecFlags.DEFAULT : playbackFlags).codecMode;
                        int mappedMode;
                        if (mode != 0) {
                            if (mode != 1) {
                                if (mode != 3) {
                                    mappedMode = 0;
                                } else {
                                    mappedMode = 5;
                                }
                            } else {
                                mappedMode = 3;
                            }
                        } else {
                            mappedMode = 2;
                        }
                        if (mappedMode != 0 && mappedMode == 5) {
                            break libopusCheck;
                        }
                    }
                }
                // With no qualifying mode, libopus is tried only when the formats require all
                // formats.
                if (!VideoStreamingData.requiresAllFormats(streamingData.formats)) {
                    break libopusSkip;
                }
            }
            // libopus needs only hasOpus and a true supplier value. No platform decoder query
            // runs, and the format set comes from getOpusFormats.
            if (streamingData.hasOpus && (Boolean) supplier.get()) {
                return new AudioCodecSelection(getOpusFormats(cacheContext, playerConfigModel, streamingData), DecoderImplementation.LIBOPUS);
            }
        }
        PlayerCodecFlags opusFlags = playerSettings.playerFlags;
        opusSkip: {
            opusCheck: {
                // The MediaCodec Opus step maps the same raw mode into codecMode, but it accepts
                // mapped 3, a raw mode of 1, instead of 5.
                if ((opusFlags == null ? PlayerCodecFlags.DEFAULT : opusFlags).useCodecSets) {
                    ClientContext adSettings = cacheContext.adSettings;
                    ClientConfig adSnapshot;
                    if (adSettings.cachedConfig == null) {
                        ConfigStream configStream = adSettings.configStream;
                        Object defaultSnapshot = ClientConfig.DEFAULT;
                        BlockingValueObserver observer = new BlockingFirstObserver();
                        try {
                            SubscribeHook subscribeHook = StreamHooks.onSubscribeHook;
                            configStream.subscribeInternal(observer);
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            FatalErrors.throwIfFatal(e);
                            StreamHooks.onError(e);
                            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            npe.initCause(e);
                            throw npe;
                        }
                        Object result = observer.blockingGet();
                        adSnapshot = (ClientConfig) (result != null ? result : defaultSnapshot);
                    } else {
                        adSnapshot = adSettings.cachedConfig;
                    }
                    ExperimentFlags flags = adSnapshot.flags;
                    ClientCodecFlags playbackFlags = (ClientCodecFlags) (flags == null ? ExperimentFlags.DEFAULT : flags).playbackFlags;
                    int mode = (playbackFlags == null ? ClientCodecFlags.DEFAULT : playbackFlags).codecMode;
                    if (mode != 0) {
                        if (mode != 1) {
                            if (mode == 3) {
                                codecMode = 5;
                            }
                        } else {
                            codecMode = 3;
                        }
                    } else {
                        codecMode = 2;
                    }
                    // Only a codecMode of 3 passes, so a raw mode of 3, which libopus accepts,
                    // does not qualify here.
                    if (codecMode != 0 && codecMode == 3) {
                        break opusCheck;
                    }
                }
                // With no qualifying mode, MediaCodec Opus is tried only when requiresAllFormats
                // holds.
                if (!VideoStreamingData.requiresAllFormats(streamingData.formats)) {
                    break opusSkip;
                }
            }
            if (streamingData.hasOpus) {
                Set decoderNames = playerConfigModel.getDecoderNames();
                Set emptySet = DefaultCodecs.EMPTY;
                // Here Opus also needs a platform audio/opus decoder, and the getOpusFormats set
                // is paired with MEDIA_CODEC.
                if (cacheContext.hasCodecSupport("opus_supported", "audio/opus", false, decoderNames, emptySet, CodecSetImpl.EMPTY, 0, !emptySet.isEmpty())) {
                    return new AudioCodecSelection(getOpusFormats(cacheContext, playerConfigModel, streamingData), DecoderImplementation.MEDIA_CODEC);
                }
            }
        }
        // Default path. The removals below work on a new HashSet, so the set handed out by
        // AUDIO_DEFAULT_SET is left as supplied.
        Set defaultFormats = (Set) CodecSets.AUDIO_DEFAULT_SET.get();
        Set formats = new HashSet<>(defaultFormats);
        // When requiresAllFormats holds, the whole default set is returned. Otherwise the ultralow
        // HE-AAC itag and the CENC high AAC itag may be dropped.
        if (!VideoStreamingData.requiresAllFormats(streamingData.formats)) {
            // The ultralow HE-AAC format stays only when cacheContext.isProtected() is true.
            if (!cacheContext.isProtected()) {
                formats.remove(DashFormat.DASH_FMP4_HE_AAC_ULTRALOW_LQ.itag);
            }
            if (adLevel + 44 >= 0) {
                boolean cencFlagsEnabled = flagValues.enabled;
            }
            boolean cencFlagsEnabled = flagValues.enabled;
            // The CENC high AAC format stays only when this ad settings key is on; a null holder
            // always drops it.
            if (adConfigHolder != null) {
                ClientConfig snapshot;
                if (adConfigHolder.cachedConfig == null) {
                    ConfigStream configStream = adConfigHolder.configStream;
                    Object defaultSnapshot = ClientConfig.DEFAULT;
                    BlockingValueObserver observer = new BlockingFirstObserver();
                    try {
                        SubscribeHook subscribeHook = StreamHooks.onSubscribeHook;
                        configStream.subscribeInternal(observer);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        FatalErrors.throwIfFatal(e);
                        StreamHooks.onError(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                    Object result = observer.blockingGet();
                    snapshot = (ClientConfig) (result != null ? result : defaultSnapshot);
                } else {
                    snapshot = adConfigHolder.cachedConfig;
                }
                ExperimentConfig experimentConfig = snapshot.experimentConfig;
                if (experimentConfig == null) {
                    experimentConfig = ExperimentConfig.DEFAULT;
                }
                ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45387735L);
                if (configValue == null || configValue.valueCase != 1 || !(Boolean) configValue.value) {
                    formats.remove(DashFormat.DASH_FMP4_AAC_HIGH_CENC.itag);
                }
            } else {
                formats.remove(DashFormat.DASH_FMP4_AAC_HIGH_CENC.itag);
            }
        }
        // Reached last and always paired with MEDIA_CODEC, so a stream that matched no earlier
        // step still gets the pruned default set.
        return new AudioCodecSelection(formats, DecoderImplementation.MEDIA_CODEC);
    }

    /**
     * Builds the Opus itag set from playerFlags.opusFormatConfig, with null flags treated as
     * PlayerCodecFlags.DEFAULT. When the context is protected or requiresAllFormats holds, the
     * CodecSets.fromConfig result is returned as is. Otherwise a HashSet copy without the ultralow
     * Opus itag is returned, matching the way the default audio path drops its ultralow HE-AAC
     * itag.
     */
    static Set getOpusFormats(CacheContext cacheContext, PlayerConfigModel playerConfigModel, VideoStreamingData videoStreamingData) {
        Set hashSet;
        if (cacheContext.isProtected() || VideoStreamingData.requiresAllFormats(videoStreamingData.formats)) {
            PlayerCodecFlags playerFlags = playerConfigModel.settings.playerFlags;
            return CodecSets.fromConfig((playerFlags == null ? PlayerCodecFlags.DEFAULT : playerFlags).opusFormatConfig);
        }
        PlayerCodecFlags playerFlags2 = playerConfigModel.settings.playerFlags;
        hashSet = new HashSet(CodecSets.fromConfig((playerFlags2 == null ? PlayerCodecFlags.DEFAULT : playerFlags2).opusFormatConfig));
        hashSet.remove(DashFormat.DASH_WEBM_OPUS_ULTRALOW_LQ.itag);
        return hashSet;
    }

    /**
     * Returns true only when every gate passes, in this order: the account key is on; for
     * encrypted streams the client key is on too; av1Resolution is not 3 and av1Restricted is
     * false; the policy is DEFAULT or AV1_MEDIA_CODEC_HW; SDK_INT is at least 29; the main 10
     * profile query succeeds; and supportsResolution accepts the resolution. A null holder at
     * either key step gives false.
     */
    public static boolean isAv1TenBitSupported(VideoStreamingData videoStreamingData, PlayerConfigModel playerConfigModel, CacheContext cacheContext, CodecPolicy codecPolicy) {
        ExperimentValues accountSettings = cacheContext.accountSettings;
        if (accountSettings.level + 14 >= 0) {
            boolean flagsEnabled = FlagRegistry.values.enabled;
        }
        FlagState flagValues = FlagRegistry.values;
        boolean flagsEnabled = flagValues.enabled;
        ClientContext configHolder = (ClientContext) accountSettings.clientContext;
        // Every early exit returns this value while it is still false, and it is set to true only
        // at the final step.
        boolean supported = false;
        if (configHolder != null) {
            ClientConfig snapshot;
            if (configHolder.cachedConfig == null) {
                ConfigStream configStream = configHolder.configStream;
                Object defaultSnapshot = ClientConfig.DEFAULT;
                BlockingValueObserver observer = new BlockingFirstObserver();
                try {
                    SubscribeHook subscribeHook = StreamHooks.onSubscribeHook;
                    configStream.subscribeInternal(observer);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    FatalErrors.throwIfFatal(e);
                    StreamHooks.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object result = observer.blockingGet();
                snapshot = (ClientConfig) (result != null ? result : defaultSnapshot);
            } else {
                snapshot = configHolder.cachedConfig;
            }
            ExperimentConfig experimentConfig = snapshot.experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT;
            }
            ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45356963L);
            // Everything depends on this account key: off, missing or behind a null holder, the
            // method returns false without any decoder query.
            if (configValue != null && configValue.valueCase == 1 && (Boolean) configValue.value) {
                boolean encrypted = videoStreamingData.encrypted;
                if (encrypted) {
                    ExperimentValues clientSettings = cacheContext.clientSettings;
                    if (clientSettings.level + 282 >= 0) {
                        boolean clientFlagsEnabled = flagValues.enabled;
                    }
                    boolean clientFlagsEnabled = flagValues.enabled;
                    ClientContext clientConfigHolder = (ClientContext) clientSettings.clientContext;
                    if (clientConfigHolder == null) {
                        return supported;
                    }
                    ClientConfig clientSnapshot;
                    if (clientConfigHolder.cachedConfig == null) {
                        ConfigStream configStream = clientConfigHolder.configStream;
                        Object defaultSnapshot = ClientConfig.DEFAULT;
                        BlockingValueObserver observer = new BlockingFirstObserver();
                        try {
                            SubscribeHook subscribeHook = StreamHooks.onSubscribeHook;
                            configStream.subscribeInternal(observer);
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            FatalErrors.throwIfFatal(e);
                            StreamHooks.onError(e);
                            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            npe.initCause(e);
                            throw npe;
                        }
                        Object result = observer.blockingGet();
                        clientSnapshot = (ClientConfig) (result != null ? result : defaultSnapshot);
                    } else {
                        clientSnapshot = clientConfigHolder.cachedConfig;
                    }
                    ExperimentConfig clientConfig = clientSnapshot.experimentConfig;
                    if (clientConfig == null) {
                        clientConfig = ExperimentConfig.DEFAULT;
                    }
                    // For encrypted streams a second key, read through the client settings holder,
                    // must also be on.
                    ConfigValue secureValue = (ConfigValue) Collections.unmodifiableMap(clientConfig.values).get(45708707L);
                    if (secureValue == null || secureValue.valueCase != 1 || !(Boolean) secureValue.value) {
                        return supported;
                    }
                }
                // A resolution value of 3 or a restricted stream ends the check here with false,
                // before the policy is read.
                int resolution = videoStreamingData.av1Resolution;
                boolean restricted = videoStreamingData.av1Restricted;
                if (resolution != 3 && !restricted) {
                    CodecPolicy policy;
                    // A policy passed by the caller wins. A null policy is read from the context's
                    // CodecPolicy setting, defaulting to DEFAULT, as in every predicate here.
                    if (codecPolicy == null) {
                        policy = (CodecPolicy) cacheContext.getEnumSetting(CodecPolicy.class, CodecPolicy.DEFAULT);
                    } else {
                        policy = codecPolicy;
                    }
                    // Only DEFAULT and AV1_MEDIA_CODEC_HW allow this hardware 10-bit path; any
                    // other policy returns false.
                    if (policy == CodecPolicy.DEFAULT || policy == CodecPolicy.AV1_MEDIA_CODEC_HW) {
                        Set decoderNames = playerConfigModel.getDecoderNames();
                        Set hardwareDecoderNames = playerConfigModel.getHardwareDecoderNames();
                        CodecSet decoderCapabilities = playerConfigModel.getDecoderCapabilities();
                        // Both branches return false below API level 29 before any query, so older
                        // devices never reach the profile check.
                        int sdkInt = Build.VERSION.SDK_INT;
                        boolean profileSupported;
                        if (encrypted) {
                            if (sdkInt < 29) {
                                return supported;
                            }
                            // The secure query passes true as the third argument and the real
                            // hardware decoder set, so the last argument is true whenever that set
                            // has entries. It passes 4096 where the plain AV1 queries pass 0.
                            profileSupported = cacheContext.hasCodecSupport("av1_secure_profile_main_10_supported", "video/av01", true, decoderNames, hardwareDecoderNames, decoderCapabilities,
                                    4096, !hardwareDecoderNames.isEmpty());
                        } else {
                            if (sdkInt < 29) {
                                return supported;
                            }
                            profileSupported = cacheContext.hasCodecSupport("av1_profile_main_10_supported", "video/av01", false, decoderNames, hardwareDecoderNames, decoderCapabilities, 4096,
                                    !hardwareDecoderNames.isEmpty());
                        }
                        // The resolution check runs after the profile query and must pass too.
                        if (profileSupported && cacheContext.supportsResolution(resolution)) {
                            supported = true;
                        }
                    }
                }
            }
        }
        return supported;
    }

    /**
     * Encrypted streams first need the client key on; a null holder returns false. The stream must
     * then have AV1. allowed becomes 1 when the policy is DEFAULT and av1Secure is set, or when
     * the policy is AV1_MEDIA_CODEC_HW or requiresAllFormats holds. The result is true only when
     * allowed is 1 and the secure or plain AV1 decoder query succeeds.
     */
    public static boolean isAv1Supported(VideoStreamingData videoStreamingData, PlayerConfigModel playerConfigModel, CacheContext cacheContext, CodecPolicy codecPolicy) {
        boolean encrypted = videoStreamingData.encrypted;
        boolean supported = false;
        if (encrypted) {
            ExperimentValues clientSettings = cacheContext.clientSettings;
            if (clientSettings.level + 283 >= 0) {
                boolean flagsEnabled = FlagRegistry.values.enabled;
            }
            boolean flagsEnabled = FlagRegistry.values.enabled;
            ClientContext configHolder = (ClientContext) clientSettings.clientContext;
            if (configHolder == null) {
                return supported;
            }
            ClientConfig snapshot;
            if (configHolder.cachedConfig == null) {
                ConfigStream configStream = configHolder.configStream;
                Object defaultSnapshot = ClientConfig.DEFAULT;
                BlockingValueObserver observer = new BlockingFirstObserver();
                try {
                    SubscribeHook subscribeHook = StreamHooks.onSubscribeHook;
                    configStream.subscribeInternal(observer);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    FatalErrors.throwIfFatal(e);
                    StreamHooks.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object result = observer.blockingGet();
                snapshot = (ClientConfig) (result != null ? result : defaultSnapshot);
            } else {
                snapshot = configHolder.cachedConfig;
            }
            ExperimentConfig experimentConfig = snapshot.experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT;
            }
            ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45708711L);
            if (configValue == null || configValue.valueCase != 1 || !(Boolean) configValue.value) {
                return supported;
            }
        }
        if (videoStreamingData.hasAv1) {
            CodecPolicy policy;
            if (codecPolicy == null) {
                policy = (CodecPolicy) cacheContext.getEnumSetting(CodecPolicy.class, CodecPolicy.DEFAULT);
            } else {
                policy = codecPolicy;
            }
            // allowed is an int used as a flag: 1 permits AV1 and 0 forbids it.
            int allowed;
            hardwareCheck: {
                if (policy == CodecPolicy.DEFAULT) {
                    ClientContext adSettings = cacheContext.adSettings;
                    ClientConfig snapshot;
                    if (adSettings.cachedConfig == null) {
                        ConfigStream configStream = adSettings.configStream;
                        Object defaultSnapshot = ClientConfig.DEFAULT;
                        BlockingValueObserver observer = new BlockingFirstObserver();
                        try {
                            SubscribeHook subscribeHook = StreamHooks.onSubscribeHook;
                            configStream.subscribeInternal(observer);
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            FatalErrors.throwIfFatal(e);
                            StreamHooks.onError(e);
                            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            npe.initCause(e);
                            throw npe;
                        }
                        Object result = observer.blockingGet();
                        snapshot = (ClientConfig) (result != null ? result : defaultSnapshot);
                    } else {
                        snapshot = adSettings.cachedConfig;
                    }
                    ExperimentFlags flags = snapshot.flags;
                    ClientCodecFlags playbackFlags = (ClientCodecFlags) (flags == null ? ExperimentFlags.DEFAULT : flags).playbackFlags;
                    // When the policy is DEFAULT, av1Secure in the ad settings snapshot permits
                    // AV1 even when the formats do not require it.
                    if ((playbackFlags == null ? ClientCodecFlags.DEFAULT : playbackFlags).av1Secure) {
                        allowed = 1;
                        break hardwareCheck;
                    }
                }
                // Example: with a DEFAULT policy, av1Secure off and requiresAllFormats false,
                // allowed is 0 and the method returns false whatever the decoder query says.
                if (policy != CodecPolicy.AV1_MEDIA_CODEC_HW && !VideoStreamingData.requiresAllFormats(videoStreamingData.formats)) {
                    allowed = 0;
                } else {
                    allowed = 1;
                }
            }
            Set decoderNames = playerConfigModel.getDecoderNames();
            Set hardwareDecoderNames = playerConfigModel.getHardwareDecoderNames();
            CodecSet decoderCapabilities = playerConfigModel.getDecoderCapabilities();
            // The decoder query runs before allowed is checked, so it is made even when allowed is
            // 0.
            boolean codecSupported = encrypted ? cacheContext.hasCodecSupport("av1_secure_supported", "video/av01", true, decoderNames, hardwareDecoderNames, decoderCapabilities, 0, !hardwareDecoderNames.isEmpty())
                    : cacheContext.hasCodecSupport("av1_supported", "video/av01", false, decoderNames, hardwareDecoderNames, decoderCapabilities, 0, !hardwareDecoderNames.isEmpty());
            if (allowed != 0 && codecSupported) {
                supported = true;
            }
        }
        return supported;
    }

    /**
     * Only clear streams with AV1 qualify. The policy gate passes for DEFAULT with av1Plain set,
     * or when the policy is AV1_MEDIA_CODEC or requiresAllFormats holds. The decoder query that
     * follows depends on an ad settings key: with it on, the hardware sets are passed; with it off
     * or no holder, an empty hardware set is used.
     */
    public static boolean isAv1NonSecureSupported(VideoStreamingData videoStreamingData, PlayerConfigModel playerConfigModel, CacheContext cacheContext, CodecPolicy codecPolicy) {
        boolean hasAv1 = videoStreamingData.hasAv1;
        boolean supported = false;
        if (hasAv1 && !videoStreamingData.encrypted) {
            CodecPolicy policy;
            if (codecPolicy == null) {
                policy = (CodecPolicy) cacheContext.getEnumSetting(CodecPolicy.class, CodecPolicy.DEFAULT);
            } else {
                policy = codecPolicy;
            }
            policyCheck: {
                if (policy == CodecPolicy.DEFAULT) {
                    ClientContext adSettings = cacheContext.adSettings;
                    ClientConfig snapshot;
                    if (adSettings.cachedConfig == null) {
                        ConfigStream configStream = adSettings.configStream;
                        Object defaultSnapshot = ClientConfig.DEFAULT;
                        BlockingValueObserver observer = new BlockingFirstObserver();
                        try {
                            SubscribeHook subscribeHook = StreamHooks.onSubscribeHook;
                            configStream.subscribeInternal(observer);
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            FatalErrors.throwIfFatal(e);
                            StreamHooks.onError(e);
                            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            npe.initCause(e);
                            throw npe;
                        }
                        Object result = observer.blockingGet();
                        snapshot = (ClientConfig) (result != null ? result : defaultSnapshot);
                    } else {
                        snapshot = adSettings.cachedConfig;
                    }
                    ExperimentFlags flags = snapshot.flags;
                    ClientCodecFlags playbackFlags = (ClientCodecFlags) (flags == null ? ExperimentFlags.DEFAULT : flags).playbackFlags;
                    // With a DEFAULT policy, av1Plain skips the policy check below and goes
                    // straight to the decoder query.
                    if ((playbackFlags == null ? ClientCodecFlags.DEFAULT : playbackFlags).av1Plain) {
                        break policyCheck;
                    }
                }
                // Example: policy DEFAULT, av1Plain off and requiresAllFormats false returns false
                // here without any decoder query.
                if (policy != CodecPolicy.AV1_MEDIA_CODEC && !VideoStreamingData.requiresAllFormats(videoStreamingData.formats)) {
                    return supported;
                }
            }
            ExperimentValues adSettingsHolder = cacheContext.adSettingsHolder;
            int checkLevel = adSettingsHolder.level + 525;
            if (checkLevel >= 0) {
                boolean flagsEnabled = FlagRegistry.values.enabled;
            }
            FlagState flagValues = FlagRegistry.values;
            boolean flagsEnabled = flagValues.enabled;
            ClientContext configHolder = (ClientContext) adSettingsHolder.clientContext;
            codecCheck: {
                if (configHolder != null) {
                    ClientConfig snapshot;
                    if (configHolder.cachedConfig == null) {
                        ConfigStream configStream = configHolder.configStream;
                        Object defaultSnapshot = ClientConfig.DEFAULT;
                        BlockingValueObserver observer = new BlockingFirstObserver();
                        try {
                            SubscribeHook subscribeHook = StreamHooks.onSubscribeHook;
                            configStream.subscribeInternal(observer);
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            FatalErrors.throwIfFatal(e);
                            StreamHooks.onError(e);
                            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            npe.initCause(e);
                            throw npe;
                        }
                        Object result = observer.blockingGet();
                        snapshot = (ClientConfig) (result != null ? result : defaultSnapshot);
                    } else {
                        snapshot = configHolder.cachedConfig;
                    }
                    ExperimentConfig experimentConfig = snapshot.experimentConfig;
                    if (experimentConfig == null) {
                        experimentConfig = ExperimentConfig.DEFAULT;
                    }
                    Map values = Collections.unmodifiableMap(experimentConfig.values);
                    // flagId is held in one variable so that both lookups read the same key.
                    Long flagId = 45859003L;
                    ConfigValue configValue = (ConfigValue) values.get(flagId);
                    if (configValue != null && configValue.valueCase == 1 && (Boolean) configValue.value) {
                        Set decoderNames = playerConfigModel.getDecoderNames();
                        Set hardwareDecoderNames = playerConfigModel.getHardwareDecoderNames();
                        CodecSet decoderCapabilities = playerConfigModel.getDecoderCapabilities();
                        if (checkLevel >= 0) {
                            boolean innerFlagsEnabled = flagValues.enabled;
                        }
                        boolean innerFlagsEnabled = flagValues.enabled;
                        // The key is read a second time from the holder, and the branch below
                        // follows that second read. If cachedConfig is still null, this runs
                        // another blocking subscription.
                        ClientConfig currentSnapshot;
                        if (configHolder.cachedConfig == null) {
                            ConfigStream configStream = configHolder.configStream;
                            Object defaultSnapshot = ClientConfig.DEFAULT;
                            BlockingValueObserver observer = new BlockingFirstObserver();
                            try {
                                SubscribeHook subscribeHook = StreamHooks.onSubscribeHook;
                                configStream.subscribeInternal(observer);
                            } catch (NullPointerException e) {
                                throw e;
                            } catch (Throwable e) {
                                FatalErrors.throwIfFatal(e);
                                StreamHooks.onError(e);
                                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                npe.initCause(e);
                                throw npe;
                            }
                            Object result = observer.blockingGet();
                            currentSnapshot = (ClientConfig) (result != null ? result : defaultSnapshot);
                        } else {
                            currentSnapshot = configHolder.cachedConfig;
                        }
                        ExperimentConfig currentConfig = currentSnapshot.experimentConfig;
                        if (currentConfig == null) {
                            currentConfig = ExperimentConfig.DEFAULT;
                        }
                        ConfigValue currentValue = (ConfigValue) Collections.unmodifiableMap(currentConfig.values).get(flagId);
                        boolean codecSupported;
                        // With the key still on, the real hardware set and capabilities are passed
                        // but the last argument is forced to false. If the key reads off this
                        // time, an empty hardware set is used with the real capabilities.
                        if (currentValue != null && currentValue.valueCase == 1 && (Boolean) currentValue.value) {
                            codecSupported = cacheContext.hasCodecSupport("av1_supported", "video/av01", false, decoderNames, hardwareDecoderNames, decoderCapabilities, 0, false);
                        } else {
                            Set emptySet = DefaultCodecs.EMPTY;
                            codecSupported = cacheContext.hasCodecSupport("av1_supported", "video/av01", false, decoderNames, emptySet, decoderCapabilities, 0, !emptySet.isEmpty());
                        }
                        if (!codecSupported) {
                            return supported;
                        }
                        break codecCheck;
                    }
                }
                // Fallback when the holder is null or the key is off: a software-inclusive query
                // with an empty hardware set and CodecSetImpl.EMPTY.
                Set decoderNames = playerConfigModel.getDecoderNames();
                Set emptySet = DefaultCodecs.EMPTY;
                if (!cacheContext.hasCodecSupport("av1_supported", "video/av01", false, decoderNames, emptySet, CodecSetImpl.EMPTY, 0, !emptySet.isEmpty())) {
                    return supported;
                }
            }
            supported = true;
        }
        return supported;
    }

    /**
     * True only for streams with H.264 when the policy is DEFAULT or H264_MEDIA_CODEC and the
     * main-profile video/avc query passes. The query uses an empty hardware set.
     */
    public static boolean isH264MainSupported(VideoStreamingData videoStreamingData, PlayerConfigModel playerConfigModel, CacheContext cacheContext, CodecPolicy codecPolicy) {
        if (!videoStreamingData.hasH264) {
            return false;
        }
        if (codecPolicy == null) {
            codecPolicy = (CodecPolicy) cacheContext.getEnumSetting(CodecPolicy.class, CodecPolicy.DEFAULT);
        }
        if (codecPolicy != CodecPolicy.DEFAULT && codecPolicy != CodecPolicy.H264_MEDIA_CODEC) {
            return false;
        }
        Set decoderNames = playerConfigModel.getDecoderNames();
        Set set = DefaultCodecs.EMPTY;
        return cacheContext.hasCodecSupport("h264_main_profile_supported", "video/avc", false, decoderNames, set, CodecSetImpl.EMPTY, 0, !set.isEmpty());
    }

    /**
     * Checks the guards first: vp9Resolution is not 3 and is accepted by supportsResolution, and
     * an encrypted stream needs allowSecure. A non-DEFAULT policy must be VP9_MEDIA_CODEC_HW.
     * Under DEFAULT, clear streams also need vp9LibvpxFlag, while encrypted ones pass. Encrypted
     * streams are then decided by isHdrCodecSupported, clear ones by the profile 2 query with the
     * hardware decoders and 4096.
     */
    public static boolean isVp9Profile2Supported(VideoStreamingData videoStreamingData, PlayerConfigModel playerConfigModel, CacheContext cacheContext, boolean allowSecure, CodecPolicy codecPolicy) {
        if (videoStreamingData.vp9Resolution == 3 || !cacheContext.supportsResolution(videoStreamingData.vp9Resolution) || (videoStreamingData.encrypted && !allowSecure)) {
            return false;
        }
        if (codecPolicy == null) {
            codecPolicy = (CodecPolicy) cacheContext.getEnumSetting(CodecPolicy.class, CodecPolicy.DEFAULT);
        }
        if (codecPolicy != CodecPolicy.DEFAULT) {
            if (codecPolicy != CodecPolicy.VP9_MEDIA_CODEC_HW) {
                return false;
            }
        } else if (!videoStreamingData.encrypted) {
            PlayerCodecFlags playerFlags = playerConfigModel.settings.playerFlags;
            if (!(playerFlags == null ? PlayerCodecFlags.DEFAULT : playerFlags).vp9LibvpxFlag) {
                if (!videoStreamingData.encrypted) {
                    return false;
                }
            }
        }
        Set decoderNames = playerConfigModel.getDecoderNames();
        Set hardwareDecoderNames = playerConfigModel.getHardwareDecoderNames();
        CodecSet decoderCapabilities = playerConfigModel.getDecoderCapabilities();
        return videoStreamingData.encrypted ? cacheContext.isHdrCodecSupported(decoderNames, hardwareDecoderNames, decoderCapabilities) : cacheContext.hasCodecSupport("vp9_profile_2_supported", "video/x-vnd.on2.vp9", false, decoderNames, hardwareDecoderNames, decoderCapabilities, 4096, !hardwareDecoderNames.isEmpty());
    }

    /**
     * Handles clear VP9 only, with vp9Resolution not 3. The policy must be VP9_MEDIA_CODEC, or
     * DEFAULT with vp9Profile2Flag set. The resolution is checked after the policy gate, and the
     * profile 2 query then runs with an empty hardware set and CodecSetImpl.EMPTY, unlike
     * isVp9Profile2Supported, which passes the hardware decoders.
     */
    public static boolean isVp9Profile2CodecSupported(VideoStreamingData videoStreamingData, PlayerConfigModel playerConfigModel, CacheContext cacheContext, CodecPolicy codecPolicy) {
        if (videoStreamingData.vp9Resolution == 3 || videoStreamingData.encrypted) {
            return false;
        }
        if (codecPolicy == null) {
            codecPolicy = (CodecPolicy) cacheContext.getEnumSetting(CodecPolicy.class, CodecPolicy.DEFAULT);
        }
        if (codecPolicy != CodecPolicy.DEFAULT) {
            if (codecPolicy != CodecPolicy.VP9_MEDIA_CODEC) {
                return false;
            }
        } else {
            PlayerCodecFlags playerFlags = playerConfigModel.settings.playerFlags;
            // Under DEFAULT, vp9Profile2Flag must be set; with it off, or with null flags whose
            // DEFAULT has it off, the method returns false.
            if (true != (playerFlags == null ? PlayerCodecFlags.DEFAULT : playerFlags).vp9Profile2Flag) {
                return false;
            }
        }
        Set decoderNames = playerConfigModel.getDecoderNames();
        if (!cacheContext.supportsResolution(videoStreamingData.vp9Resolution)) {
            return false;
        }
        Set set = DefaultCodecs.EMPTY;
        return cacheContext.hasCodecSupport("vp9_profile_2_supported", "video/x-vnd.on2.vp9", false, decoderNames, set, CodecSetImpl.EMPTY, 4096, !set.isEmpty());
    }

    /**
     * Requires hasVp9. Under DEFAULT with vp9HardwareEnabled, a clear stream is decided at once by
     * isSdrCodecSupported, and an encrypted one by isSecureCodecSupported when vp9Flag is set. Any
     * other case, including DEFAULT with vp9Flag off, continues only for VP9_MEDIA_CODEC_HW, which
     * runs the same checks with the hardware sets.
     */
    public static boolean isVp9Supported(VideoStreamingData videoStreamingData, PlayerConfigModel playerConfigModel, CacheContext cacheContext, CodecPolicy codecPolicy) {
        if (videoStreamingData.hasVp9) {
            if (codecPolicy == null) {
                codecPolicy = (CodecPolicy) cacheContext.getEnumSetting(CodecPolicy.class, CodecPolicy.DEFAULT);
            }
            boolean encrypted = videoStreamingData.encrypted;
            if (codecPolicy == CodecPolicy.DEFAULT && playerConfigModel.vp9HardwareEnabled) {
                if (!encrypted) {
                    Set decoderNames = playerConfigModel.getDecoderNames();
                    Set hardwareDecoderNames = playerConfigModel.getHardwareDecoderNames();
                    CodecSet decoderCapabilities = playerConfigModel.getDecoderCapabilities();
                    // encrypted is false at this point, so isSdrCodecSupported decides.
                    return encrypted ? cacheContext.isSecureCodecSupported(decoderNames, hardwareDecoderNames, decoderCapabilities) : cacheContext.isSdrCodecSupported(decoderNames, hardwareDecoderNames, decoderCapabilities);
                }
                PlayerCodecFlags playerFlags = playerConfigModel.settings.playerFlags;
                if ((playerFlags == null ? PlayerCodecFlags.DEFAULT : playerFlags).vp9Flag) {
                    Set decoderNames = playerConfigModel.getDecoderNames();
                    Set hardwareDecoderNames = playerConfigModel.getHardwareDecoderNames();
                    CodecSet decoderCapabilities = playerConfigModel.getDecoderCapabilities();
                    return encrypted ? cacheContext.isSecureCodecSupported(decoderNames, hardwareDecoderNames, decoderCapabilities) : cacheContext.isSdrCodecSupported(decoderNames, hardwareDecoderNames, decoderCapabilities);
                }
            }
            // A policy other than VP9_MEDIA_CODEC_HW that did not return above gives false.
            if (codecPolicy != CodecPolicy.VP9_MEDIA_CODEC_HW) {
                return false;
            }
            Set decoderNames = playerConfigModel.getDecoderNames();
            Set hardwareDecoderNames = playerConfigModel.getHardwareDecoderNames();
            CodecSet decoderCapabilities = playerConfigModel.getDecoderCapabilities();
            return encrypted ? cacheContext.isSecureCodecSupported(decoderNames, hardwareDecoderNames, decoderCapabilities) : cacheContext.isSdrCodecSupported(decoderNames, hardwareDecoderNames, decoderCapabilities);
        }
        return false;
    }

    /**
     * Requires hasVp9 and answers with a VP9 query that uses empty hardware sets. Under DEFAULT
     * with vp9HardwareEnabled, vp9OrAvcFlagA for encrypted streams or vp9OrAvcFlagB for clear ones
     * decides at once. Otherwise, unless the policy is VP9_MEDIA_CODEC, a stream that also has
     * H.264 or other video formats returns false when h264Flag is off.
     */
    public static boolean isVp9OrAvcSupported(VideoStreamingData videoStreamingData, PlayerConfigModel playerConfigModel, CacheContext cacheContext, CodecPolicy codecPolicy) {
        if (videoStreamingData.hasVp9) {
            if (codecPolicy == null) {
                codecPolicy = (CodecPolicy) cacheContext.getEnumSetting(CodecPolicy.class, CodecPolicy.DEFAULT);
            }
            boolean encrypted = videoStreamingData.encrypted;
            if (codecPolicy == CodecPolicy.DEFAULT && playerConfigModel.vp9HardwareEnabled) {
                if (encrypted) {
                    PlayerCodecFlags playerFlags = playerConfigModel.settings.playerFlags;
                    if ((playerFlags == null ? PlayerCodecFlags.DEFAULT : playerFlags).vp9OrAvcFlagA) {
                        Set decoderNames = playerConfigModel.getDecoderNames();
                        return encrypted ? cacheContext.isSecureCodecSupported(decoderNames, DefaultCodecs.EMPTY, CodecSetImpl.EMPTY) : cacheContext.isSdrCodecSupported(decoderNames, DefaultCodecs.EMPTY, CodecSetImpl.EMPTY);
                    }
                } else {
                    PlayerCodecFlags playerFlags = playerConfigModel.settings.playerFlags;
                    if ((playerFlags == null ? PlayerCodecFlags.DEFAULT : playerFlags).vp9OrAvcFlagB) {
                        Set decoderNames = playerConfigModel.getDecoderNames();
                        return encrypted ? cacheContext.isSecureCodecSupported(decoderNames, DefaultCodecs.EMPTY, CodecSetImpl.EMPTY) : cacheContext.isSdrCodecSupported(decoderNames, DefaultCodecs.EMPTY, CodecSetImpl.EMPTY);
                    }
                }
            }
            if (codecPolicy != CodecPolicy.VP9_MEDIA_CODEC) {
                boolean hasH264 = videoStreamingData.hasH264;
                if (hasH264 || !videoStreamingData.otherVideoFormats.isEmpty()) {
                    PlayerCodecFlags playerFlags = playerConfigModel.settings.playerFlags;
                    if (!(playerFlags == null ? PlayerCodecFlags.DEFAULT : playerFlags).h264Flag) {
                        return false;
                    }
                    if (hasH264) {
                        Set decoderNames = playerConfigModel.getDecoderNames();
                        Set set = DefaultCodecs.EMPTY;
                        // With h264Flag on, a usable main-profile H.264 decoder still returns
                        // false here, so selectVideoCodecs moves on to libvpx and then to H.264.
                        if (cacheContext.hasCodecSupport("h264_main_profile_supported", "video/avc", false, decoderNames, set, CodecSetImpl.EMPTY, 0, !set.isEmpty())) {
                            return false;
                        }
                    }
                }
            }
            Set decoderNames = playerConfigModel.getDecoderNames();
            return encrypted ? cacheContext.isSecureCodecSupported(decoderNames, DefaultCodecs.EMPTY, CodecSetImpl.EMPTY) : cacheContext.isSdrCodecSupported(decoderNames, DefaultCodecs.EMPTY, CodecSetImpl.EMPTY);
        }
        return false;
    }

    /**
     * True when playerFlags.dav1dFlag and dav1dEnabled are both set, Dav1dLibrary.isAvailable() is
     * true, and the stream has AV1 and is clear. The library is queried only after both flags
     * pass.
     */
    public static boolean isDav1dUsable(PlayerConfigModel playerConfigModel, VideoStreamingData videoStreamingData) {
        PlayerCodecFlags playerFlags = playerConfigModel.settings.playerFlags;
        if ((playerFlags == null ? PlayerCodecFlags.DEFAULT : playerFlags).dav1dFlag && playerConfigModel.dav1dEnabled) {
            boolean available = Dav1dLibrary.isAvailable();
            if (available && videoStreamingData.hasAv1 && !videoStreamingData.encrypted) {
                return true;
            }
        }
        return false;
    }

    /**
     * Needs the ad settings key on, then the AV1 resolution guards (value not 3, accepted by
     * supportsResolution, not av1Restricted), then isDav1dUsable. A null configSource, a missing
     * key or a non-Boolean type returns false.
     */
    public static boolean shouldUseDav1d(PlayerConfigModel playerConfigModel, VideoStreamingData videoStreamingData, CacheContext cacheContext) {
        ExperimentValues adSettingsHolder = cacheContext.adSettingsHolder;
        if (adSettingsHolder.level + 450 >= 0) {
            boolean flagsEnabled = FlagRegistry.values.enabled;
        }
        boolean flagsEnabled = FlagRegistry.values.enabled;
        ConfigSource configSource = adSettingsHolder.configSource;
        if (configSource != null) {
            ExperimentConfig experimentConfig = configSource.getExperimentValues().configMap;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT;
            }
            ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45811635L);
            if (configValue != null) {
                int type = configValue.valueCase;
                boolean useDav1d = true;
                if (type == 1 && (Boolean) configValue.value) {
                    int resolution = videoStreamingData.av1Resolution;
                    if (resolution != 3 && cacheContext.supportsResolution(resolution) && !videoStreamingData.av1Restricted && isDav1dUsable(playerConfigModel, videoStreamingData)) {
                        return useDav1d;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Handles clear VP9 with a vp9Resolution other than 3. The policy gate passes for DEFAULT with
     * both libvpxGlFlag and vp9LibvpxGlFlag, or for VP9_LIBVPX_GL. With isScreenColorIgnored set
     * the result is false. A wide colour gamut screen also needs EGL display-P3 support, while a
     * narrow-gamut screen skips that check. The result then follows VpxLibrary.isAvailable().
     */
    public static boolean isVp9LibvpxGlSupported(VideoStreamingData videoStreamingData, PlayerConfigModel playerConfigModel, CacheContext cacheContext, CodecPolicy codecPolicy) {
        int resolution = videoStreamingData.vp9Resolution;
        boolean supported = false;
        if (resolution != 3 && !videoStreamingData.encrypted) {
            if (codecPolicy == null) {
                codecPolicy = (CodecPolicy) cacheContext.getEnumSetting(CodecPolicy.class, CodecPolicy.DEFAULT);
            }
            libvpxGlCheck: {
                if (codecPolicy == CodecPolicy.DEFAULT) {
                    PlayerConfigProto playerSettings = playerConfigModel.settings;
                    PlayerCodecFlags playerFlags = playerSettings.playerFlags;
                    if ((playerFlags == null ? PlayerCodecFlags.DEFAULT : playerFlags).libvpxGlFlag) {
                        PlayerCodecFlags glFlags = playerSettings.playerFlags;
                        if ((glFlags == null ? PlayerCodecFlags.DEFAULT : glFlags).vp9LibvpxGlFlag) {
                            break libvpxGlCheck;
                        }
                    }
                }
                // Example: DEFAULT with only one of the two GL flags set reaches this test and
                // returns false, since DEFAULT is not VP9_LIBVPX_GL.
                if (codecPolicy != CodecPolicy.VP9_LIBVPX_GL) {
                    return supported;
                }
            }
            if (!cacheContext.isScreenColorIgnored) {
                if (cacheContext.resources.getConfiguration().isScreenWideColorGamut()) {
                    SettingsStore settingsStore = cacheContext.settingsStore;
                    DisplaySettings displaySettings = (DisplaySettings) settingsStore.get();
                    boolean wideColorGamut;
                    // Bit 0x400 of presentFlags decides whether the stored wideColorGamut is used
                    // or EGL is queried again.
                    if ((displaySettings.presentFlags & 0x400) != 0) {
                        wideColorGamut = displaySettings.wideColorGamut;
                    } else {
                        // Query EGL for display-P3 colorspace support and store the answer.
                        String extensions = EGL14.eglQueryString(EGL14.eglGetDisplay(0), EGL14.EGL_EXTENSIONS);
                        // Both extension names must appear in the string; a null extension string
                        // counts as no support.
                        if (extensions != null && extensions.contains("EGL_KHR_gl_colorspace")
                                && extensions.contains("EGL_EXT_gl_colorspace_display_p3")) {
                            wideColorGamut = true;
                        } else {
                            wideColorGamut = false;
                        }
                        settingsStore.update(new WideColorGamutUpdate(wideColorGamut));
                    }
                    // A wide-gamut screen without display-P3 support returns false before the
                    // library check.
                    if (!wideColorGamut) {
                        return supported;
                    }
                }
                boolean available = VpxLibrary.isAvailable();
                if (available) {
                    supported = true;
                }
            }
        }
        return supported;
    }

    /**
     * Handles clear VP9 only. With no H.264 and no other video formats, VpxLibrary.isAvailable() alone
     * decides and isScreenColorIgnored is not consulted. Otherwise, unless the policy is DEFAULT
     * with prefersLibvpx() true or its ordinal is 5 or 6, a stream whose formatLevel exceeds
     * maxVp9Tier needs h264UltraLowFlag and must lack a usable H.264 decoder. Reaching the end
     * also needs isScreenColorIgnored false.
     */
    public static boolean isVp9LibvpxUsable(VideoStreamingData videoStreamingData, PlayerConfigModel playerConfigModel, CacheContext cacheContext, CodecPolicy codecPolicy) {
        boolean hasVp9 = videoStreamingData.hasVp9;
        boolean supported = false;
        if (hasVp9 && !videoStreamingData.encrypted) {
            boolean hasH264 = videoStreamingData.hasH264;
            if (!hasH264 && videoStreamingData.otherVideoFormats.isEmpty()) {
                boolean available = VpxLibrary.isAvailable();
                return available;
            }
            CodecPolicy policy;
            if (codecPolicy == null) {
                policy = (CodecPolicy) cacheContext.getEnumSetting(CodecPolicy.class, CodecPolicy.DEFAULT);
            } else {
                policy = codecPolicy;
            }
            // A DEFAULT policy with prefersLibvpx() true skips the tier check; any other policy
            // with ordinal 5 or 6 skips it too.
            if (policy != CodecPolicy.DEFAULT || !playerConfigModel.prefersLibvpx()) {
                int ordinal = policy.ordinal();
                if (ordinal != 5 && ordinal != 6) {
                    PlayerConfigProto playerSettings = playerConfigModel.settings;
                    ContainerConfig containerConfig = playerSettings.containerConfig;
                    // formatLevel is derived from the container config value, with DEFAULT used
                    // when it is null. Example: formatLevel 5 against maxVp9Tier 4 triggers the
                    // H.264 checks; 4 against 4 does not, as the comparison is strict.
                    int formatLevel = videoStreamingData.formatLevel((containerConfig == null ? ContainerConfig.DEFAULT : containerConfig).value);
                    ClientContext adSettings = cacheContext.adSettings;
                    ClientConfig snapshot;
                    if (adSettings.cachedConfig == null) {
                        ConfigStream configStream = adSettings.configStream;
                        Object defaultSnapshot = ClientConfig.DEFAULT;
                        BlockingValueObserver observer = new BlockingFirstObserver();
                        try {
                            SubscribeHook subscribeHook = StreamHooks.onSubscribeHook;
                            configStream.subscribeInternal(observer);
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            FatalErrors.throwIfFatal(e);
                            StreamHooks.onError(e);
                            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            npe.initCause(e);
                            throw npe;
                        }
                        Object result = observer.blockingGet();
                        snapshot = (ClientConfig) (result != null ? result : defaultSnapshot);
                    } else {
                        snapshot = adSettings.cachedConfig;
                    }
                    ExperimentFlags flags = snapshot.flags;
                    ClientCodecFlags playbackFlags = (ClientCodecFlags) (flags == null ? ExperimentFlags.DEFAULT : flags).playbackFlags;
                    if (formatLevel > (playbackFlags == null ? ClientCodecFlags.DEFAULT : playbackFlags).maxVp9Tier) {
                        PlayerCodecFlags playerFlags = playerSettings.playerFlags;
                        if (!(playerFlags == null ? PlayerCodecFlags.DEFAULT : playerFlags).h264UltraLowFlag) {
                            return supported;
                        }
                        // Over the tier, a stream with a usable main-profile H.264 decoder returns
                        // false, leaving H.264 to the caller.
                        if (hasH264) {
                            Set decoderNames = playerConfigModel.getDecoderNames();
                            Set set = DefaultCodecs.EMPTY;
                            if (cacheContext.hasCodecSupport("h264_main_profile_supported", "video/avc", false, decoderNames, set, CodecSetImpl.EMPTY, 0,
                                    !set.isEmpty())) {
                                return supported;
                            }
                        }
                    }
                }
            }
            boolean available = VpxLibrary.isAvailable();
            // The end result needs both the library check and isScreenColorIgnored false.
            if (available && !cacheContext.isScreenColorIgnored) {
                supported = true;
            }
        }
        return supported;
    }

    /**
     * Tries video candidates in order and returns the first that passes: AV1 10-bit hardware,
     * dav1d, VP9 profile 2 hardware, VP9 profile 2 MediaCodec, VP9 libvpx GL, AV1 hardware, AV1
     * MediaCodec, then VP9 through hardware, MediaCodec or libvpx, and finally H.264. Returns
     * emptyResult when even H.264 fails.
     */
    public static StreamSettings selectVideoCodecs(VideoStreamingData videoStreamingData, PlayerConfigModel playerConfigModel, CacheContext cacheContext, boolean allowSecure) {
        ExperimentValues clientSettings = cacheContext.clientSettings;
        if (clientSettings.level + 214 >= 0) {
            boolean flagsEnabled = FlagRegistry.values.enabled;
        }
        FlagState flagValues = FlagRegistry.values;
        boolean flagsEnabled = flagValues.enabled;
        ClientContext clientConfigHolder = (ClientContext) clientSettings.clientContext;
        // codecPolicy stays null unless the client key is on. Each predicate then reads the same
        // setting itself, so the policy is fetched either once here or once inside each predicate.
        CodecPolicy codecPolicy = null;
        if (clientConfigHolder != null) {
            ClientConfig snapshot;
            if (clientConfigHolder.cachedConfig == null) {
                ConfigStream configStream = clientConfigHolder.configStream;
                Object defaultSnapshot = ClientConfig.DEFAULT;
                BlockingValueObserver observer = new BlockingFirstObserver();
                try {
                    SubscribeHook subscribeHook = StreamHooks.onSubscribeHook;
                    configStream.subscribeInternal(observer);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    FatalErrors.throwIfFatal(e);
                    StreamHooks.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object result = observer.blockingGet();
                snapshot = (ClientConfig) (result != null ? result : defaultSnapshot);
            } else {
                snapshot = clientConfigHolder.cachedConfig;
            }
            ExperimentConfig experimentConfig = snapshot.experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT;
            }
            ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45637300L);
            if (configValue != null && configValue.valueCase == 1 && (Boolean) configValue.value) {
                codecPolicy = (CodecPolicy) cacheContext.getEnumSetting(CodecPolicy.class, CodecPolicy.DEFAULT);
            }
        }
        // Earlier entries win: a stream that passes several predicates gets the format set and
        // decoder of the first one.
        if (isAv1TenBitSupported(videoStreamingData, playerConfigModel, cacheContext, codecPolicy)) {
            return new StreamSettings((Set) CodecSets.AV1_10BIT_SET.get(), DecoderImplementation.MEDIA_CODEC_HARDWARE_ONLY);
        }
        if (shouldUseDav1d(playerConfigModel, videoStreamingData, cacheContext)) {
            // dav1d gets the same AV1 10-bit set as the hardware path, paired with LIBDAV1D.
            return new StreamSettings((Set) CodecSets.AV1_10BIT_SET.get(), DecoderImplementation.LIBDAV1D);
        }
        if (isVp9Profile2Supported(videoStreamingData, playerConfigModel, cacheContext, allowSecure, codecPolicy)) {
            return new StreamSettings((Set) CodecSets.VP9_PROFILE2_SET.get(), DecoderImplementation.MEDIA_CODEC_HARDWARE_ONLY);
        }
        if (isVp9Profile2CodecSupported(videoStreamingData, playerConfigModel, cacheContext, codecPolicy)) {
            return new StreamSettings((Set) CodecSets.VP9_PROFILE2_SET.get(), DecoderImplementation.MEDIA_CODEC);
        }
        if (isVp9LibvpxGlSupported(videoStreamingData, playerConfigModel, cacheContext, codecPolicy)) {
            // The libvpx GL path reuses the VP9 profile 2 set.
            return new StreamSettings((Set) CodecSets.VP9_PROFILE2_SET.get(), DecoderImplementation.LIBVPX);
        }
        if (isAv1Supported(videoStreamingData, playerConfigModel, cacheContext, codecPolicy)) {
            return new StreamSettings((Set) CodecSets.AV1_SET.get(), DecoderImplementation.MEDIA_CODEC_HARDWARE_ONLY);
        }
        StreamSettings streamSettings;
        // A clear AV1 stream that passes isAv1NonSecureSupported takes the else branch with
        // AV1_SET and MEDIA_CODEC. Otherwise a VP9 set is pruned and used for the remaining VP9
        // candidates, and H.264 comes last.
        if (!isAv1NonSecureSupported(videoStreamingData, playerConfigModel, cacheContext, codecPolicy)) {
            // A copy, so the removals below leave VP9_SET as supplied.
            Set formats = new HashSet<>((Set) CodecSets.VP9_SET.get());
            ExperimentValues accountSettings = cacheContext.accountSettings;
            if (accountSettings.level + 18 >= 0) {
                boolean accountFlagsEnabled = flagValues.enabled;
            }
            boolean accountFlagsEnabled = flagValues.enabled;
            ClientContext accountConfigHolder = (ClientContext) accountSettings.clientContext;
            if (accountConfigHolder != null) {
                ClientConfig snapshot;
                if (accountConfigHolder.cachedConfig == null) {
                    ConfigStream configStream = accountConfigHolder.configStream;
                    Object defaultSnapshot = ClientConfig.DEFAULT;
                    BlockingValueObserver observer = new BlockingFirstObserver();
                    try {
                        SubscribeHook subscribeHook = StreamHooks.onSubscribeHook;
                        configStream.subscribeInternal(observer);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        FatalErrors.throwIfFatal(e);
                        StreamHooks.onError(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                    Object result = observer.blockingGet();
                    snapshot = (ClientConfig) (result != null ? result : defaultSnapshot);
                } else {
                    snapshot = accountConfigHolder.cachedConfig;
                }
                ExperimentConfig experimentConfig = snapshot.experimentConfig;
                if (experimentConfig == null) {
                    experimentConfig = ExperimentConfig.DEFAULT;
                }
                ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45358643L);
                // EXCLUDED_SET is removed unless this account key is on; a null holder always
                // removes it.
                if (configValue == null || configValue.valueCase != 1 || !(Boolean) configValue.value) {
                    formats.removeAll((Set) CodecSets.EXCLUDED_SET.get());
                }
            } else {
                formats.removeAll((Set) CodecSets.EXCLUDED_SET.get());
            }
            ClientContext adSettings = cacheContext.adSettings;
            ClientConfig adSnapshot;
            if (adSettings.cachedConfig == null) {
                ConfigStream configStream = adSettings.configStream;
                Object defaultSnapshot = ClientConfig.DEFAULT;
                BlockingValueObserver observer = new BlockingFirstObserver();
                try {
                    SubscribeHook subscribeHook = StreamHooks.onSubscribeHook;
                    configStream.subscribeInternal(observer);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    FatalErrors.throwIfFatal(e);
                    StreamHooks.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object result = observer.blockingGet();
                adSnapshot = (ClientConfig) (result != null ? result : defaultSnapshot);
            } else {
                adSnapshot = adSettings.cachedConfig;
            }
            ExperimentFlags adFlags = adSnapshot.flags;
            ClientCodecFlags adPlaybackFlags = (ClientCodecFlags) (adFlags == null ? ExperimentFlags.DEFAULT : adFlags).playbackFlags;
            // The 1080p HQ itag stays when vp9HighQualityEnabled is set or requiresAllFormats
            // holds.
            if (!(adPlaybackFlags == null ? ClientCodecFlags.DEFAULT : adPlaybackFlags).vp9HighQualityEnabled && !VideoStreamingData.requiresAllFormats(videoStreamingData.formats)) {
                formats.remove(DashFormat.DASH_WEBM_VP9_1080P_HQ.itag);
            }
            // The ultralow VP9 itag stays when HDR is preferred and vp9UltralowEnabled is set, or
            // when requiresAllFormats holds. adSettings is consulted again, so a still-null
            // cachedConfig leads to another blocking read.
            vp9Ultralow: {
                if (cacheContext.isHdrPreferred()) {
                    ClientConfig hdrSnapshot;
                    if (adSettings.cachedConfig == null) {
                        ConfigStream configStream = adSettings.configStream;
                        Object defaultSnapshot = ClientConfig.DEFAULT;
                        BlockingValueObserver observer = new BlockingFirstObserver();
                        try {
                            SubscribeHook subscribeHook = StreamHooks.onSubscribeHook;
                            configStream.subscribeInternal(observer);
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            FatalErrors.throwIfFatal(e);
                            StreamHooks.onError(e);
                            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            npe.initCause(e);
                            throw npe;
                        }
                        Object result = observer.blockingGet();
                        hdrSnapshot = (ClientConfig) (result != null ? result : defaultSnapshot);
                    } else {
                        hdrSnapshot = adSettings.cachedConfig;
                    }
                    ExperimentFlags hdrFlags = hdrSnapshot.flags;
                    ClientCodecFlags hdrPlaybackFlags = (ClientCodecFlags) (hdrFlags == null ? ExperimentFlags.DEFAULT : hdrFlags).playbackFlags;
                    if ((hdrPlaybackFlags == null ? ClientCodecFlags.DEFAULT : hdrPlaybackFlags).vp9UltralowEnabled) {
                        break vp9Ultralow;
                    }
                }
                if (!VideoStreamingData.requiresAllFormats(videoStreamingData.formats)) {
                    formats.remove(DashFormat.DASH_WEBM_VP9_ULTRALOW_LQ.itag);
                }
            }
            // Hardware VP9 is tried first, and the pruned formats carry over to the MediaCodec and
            // libvpx choices below.
            if (isVp9Supported(videoStreamingData, playerConfigModel, cacheContext, codecPolicy)) {
                return new StreamSettings(formats, DecoderImplementation.MEDIA_CODEC_HARDWARE_ONLY);
            }
            // When isVp9OrAvcSupported is true, libvpx and H.264 are both skipped and the VP9
            // formats go to MEDIA_CODEC.
            if (!isVp9OrAvcSupported(videoStreamingData, playerConfigModel, cacheContext, codecPolicy)) {
                if (isVp9LibvpxUsable(videoStreamingData, playerConfigModel, cacheContext, codecPolicy)) {
                    return new StreamSettings(formats, DecoderImplementation.LIBVPX);
                }
                // formats is replaced by the H.264 set, whose ultralow itag is pruned by the same
                // HDR and requiresAllFormats rule used for the VP9 set.
                formats = new HashSet<>((Set) CodecSets.H264_SET.get());
                h264Ultralow: {
                    if (cacheContext.isHdrPreferred()) {
                        ClientConfig h264Snapshot;
                        if (adSettings.cachedConfig == null) {
                            ConfigStream configStream = adSettings.configStream;
                            Object defaultSnapshot = ClientConfig.DEFAULT;
                            BlockingValueObserver observer = new BlockingFirstObserver();
                            try {
                                SubscribeHook subscribeHook = StreamHooks.onSubscribeHook;
                                configStream.subscribeInternal(observer);
                            } catch (NullPointerException e) {
                                throw e;
                            } catch (Throwable e) {
                                FatalErrors.throwIfFatal(e);
                                StreamHooks.onError(e);
                                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                npe.initCause(e);
                                throw npe;
                            }
                            Object result = observer.blockingGet();
                            h264Snapshot = (ClientConfig) (result != null ? result : defaultSnapshot);
                        } else {
                            h264Snapshot = adSettings.cachedConfig;
                        }
                        ExperimentFlags h264Flags = h264Snapshot.flags;
                        ClientCodecFlags h264PlaybackFlags = (ClientCodecFlags) (h264Flags == null ? ExperimentFlags.DEFAULT : h264Flags).playbackFlags;
                        if ((h264PlaybackFlags == null ? ClientCodecFlags.DEFAULT : h264PlaybackFlags).h264UltralowEnabled) {
                            break h264Ultralow;
                        }
                    }
                    if (!VideoStreamingData.requiresAllFormats(videoStreamingData.formats)) {
                        formats.remove(DashFormat.DASH_FMP4_H264_ULTRALOW_LQ.itag);
                    }
                }
                // Without a usable main-profile H.264 decoder no candidate is left, and the shared
                // emptyResult is returned.
                if (!isH264MainSupported(videoStreamingData, playerConfigModel, cacheContext, codecPolicy)) {
                    return CapabilitySupplier.emptyResult;
                }
            }
            // Reached either from isVp9OrAvcSupported with the VP9 formats or from a passing H.264
            // check with the H.264 formats; both use MEDIA_CODEC.
            streamSettings = new StreamSettings(formats, DecoderImplementation.MEDIA_CODEC);
        } else {
            streamSettings = new StreamSettings((Set) CodecSets.AV1_SET.get(), DecoderImplementation.MEDIA_CODEC);
        }
        return streamSettings;
    }
}
