/*
 * Picks a decoder implementation for audio and video streams and returns it as a
 * DecoderImplementation constant. Audio depends only on an allowed itag set and the codec type.
 * Video branches on the codec type, then prefers a supplied media-capability list; without a
 * usable one it combines experiment flags from the client and device configs with codec probes on
 * cacheContext and checks for native libraries. Each config is taken from a cached value or,
 * failing that, read from a source through a FirstValueObserver, with
 * ClientConfig.DEFAULT_INSTANCE used when no value arrives. The class keeps no state; all context
 * is passed in.
 */
package unnamed;

import android.os.Build;

import androidx.media3.decoder.av1.Dav1dLibrary;
import androidx.media3.decoder.vp9.VpxLibrary;

import com.google.android.apps.youtube.proto.streaming.MediaCapabilitiesOuterClass$MediaCapabilities;
import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;
import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;

import java.util.Collections;

import java.util.Iterator;
import java.util.Set;

public final class DecoderSelector {
    /**
     * Checks the itag against the allowed set first, so a listed itag yields LIBOPUS_AMBISONICS
     * even when its codec is Opus. Otherwise an Opus codec type yields LIBOPUS and anything else
     * MEDIA_CODEC.
     */
    public static DecoderImplementation chooseAudioDecoder(FormatStreamModel formatStreamModel) {
        Set allowedSet = (Set) CodecSets.allowed.get();
        FormatStreamProto formatStreamProto = formatStreamModel.formatStream;
        return (allowedSet.contains(Integer.valueOf(formatStreamProto.itag)) ? DecoderImplementation.LIBOPUS_AMBISONICS : FormatStreamModel.d(formatStreamProto.codec) == CodecType.OPUS ? DecoderImplementation.LIBOPUS : DecoderImplementation.MEDIA_CODEC);
    }

    /**
     * Branches on the codec type's enum ordinal, so reordering the CodecType constants moves
     * codecs between branches. Within a branch, a supplied capability list takes precedence;
     * without one, config flags and probes on cacheContext decide between a software library and a
     * MediaCodec variant.
     */
    public static DecoderImplementation chooseVideoDecoder(CacheContext cacheContext, PlayerConfigModel playerConfigModel, MediaCapabilitiesOuterClass$MediaCapabilities mediaCapabilities, FormatStreamModel formatStreamModel) {
        // The codec type comes from FormatStreamModel.d applied to the stream's codec; only its
        // ordinal is used for branching.
        CodecType codecType = FormatStreamModel.d(formatStreamModel.formatStream.codec);
        int ordinal = codecType.ordinal();
        // One experiment key, read in the VP9 device check and in both AV1 device checks below.
        Long experimentKey = 45859003L;
        DecoderImplementation decoder;
        // Ordinals 8 and 10 share the path that looks for VP9 entries, 9 takes the AV1 path, 7
        // goes straight to MEDIA_CODEC, and any other ordinal returns INVALID.
        switch (ordinal) {
            case 7:
                decoder = DecoderImplementation.MEDIA_CODEC;
                break;
            case 8:
            case 10:
                {
                    // Kept for the comparison below, which keeps VP9HDR out of the hardware-first
                    // path, so without a capability list it ends at MEDIA_CODEC_HARDWARE_ONLY.
                    CodecType vp9Hdr = CodecType.VP9HDR;
                    // Without a capability list the choice rests on config flags; a null config
                    // provider, an absent or false flag, or VP9HDR each land on
                    // MEDIA_CODEC_HARDWARE_ONLY.
                    if (mediaCapabilities == null) {
                        ConfigState state = cacheContext.state;
                        int version = state.version;
                        if (version + 541 >= 0) {
                            boolean flagEnabled = FlagState.current.enabled;
                        }
                        FlagState flagState = FlagState.current;
                        boolean flagEnabled = flagState.enabled;
                        ConfigProvider configProvider = state.configProvider;
                        if (configProvider != null) {
                            ExperimentConfig experiments = configProvider.getConfig().experiments;
                            // A missing experiments message is replaced by
                            // ExperimentConfig.DEFAULT so the lookup below never runs on null.
                            if (experiments == null) {
                                experiments = ExperimentConfig.DEFAULT;
                            }
                            // The lookup goes through a read-only view of the values map; an
                            // absent key yields null and counts as off.
                            ConfigValue hardwareValue = (ConfigValue) Collections.unmodifiableMap(experiments.values).get(45863887L);
                            // A flag counts as on only when the value exists, its valueCase is 1
                            // and it is true; because of the && order, the value is cast to
                            // Boolean only after its case has been checked.
                            if (hardwareValue != null && hardwareValue.valueCase == 1 && (Boolean) hardwareValue.value && codecType != vp9Hdr) {
                                // First probe, with the v() and w() sets and j(); if it succeeds,
                                // hardware-only MediaCodec is returned at once and the device
                                // config is never read.
                                if (cacheContext.supportsHardwareCodec(playerConfigModel.v(), playerConfigModel.w(), playerConfigModel.j())) {
                                    return DecoderImplementation.MEDIA_CODEC_HARDWARE_ONLY;
                                }
                                // These values feed both the VP9 device probe and the default-set
                                // probe that follow.
                                Set preferred = playerConfigModel.v();
                                Set secondary = playerConfigModel.w();
                                CodecSet codecSet = playerConfigModel.j();
                                version += 525;
                                if (version >= 0) {
                                    boolean recheckEnabled = flagState.enabled;
                                }
                                boolean recheckEnabled = flagState.enabled;
                                ExperimentValues deviceInfo = state.deviceInfo;
                                // Labeled block so that a failed VP9 device check can skip the
                                // default-set probe and go straight to the software fallback.
                                vp9Check: {
                                    if (deviceInfo != null) {
                                        ClientConfig deviceConfig;
                                        // Uses the cached device config when present; otherwise
                                        // subscribes a FirstValueObserver to the source and takes
                                        // awaitValue(), falling back to
                                        // ClientConfig.DEFAULT_INSTANCE on null. Nothing here
                                        // writes the result back to cached, so every call repeats
                                        // the read while cached is null.
                                        if (deviceInfo.cached == null) {
                                            ProtoSource source = deviceInfo.source;
                                            Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                                            BlockingValueObserver observer = new FirstValueObserver();
                                            source.subscribe(observer);
                                            Object value = observer.awaitValue();
                                            deviceConfig = (ClientConfig) (value != null ? value : defaultConfig);
                                        } else {
                                            deviceConfig = deviceInfo.cached;
                                        }
                                        ExperimentConfig deviceExperiments = deviceConfig.experiments;
                                        if (deviceExperiments == null) {
                                            deviceExperiments = ExperimentConfig.DEFAULT;
                                        }
                                        ConfigValue vp9Value = (ConfigValue) Collections.unmodifiableMap(deviceExperiments.values).get(experimentKey);
                                        if (vp9Value != null && vp9Value.valueCase == 1 && (Boolean) vp9Value.value) {
                                            // resolveDecoderNames is called only while a name is
                                            // still null, at most twice per pass.
                                            if (cacheContext.primaryDecoderName == null) {
                                                cacheContext.resolveDecoderNames();
                                            }
                                            String primaryName = cacheContext.primaryDecoderName;
                                            if (cacheContext.secondaryDecoderName == null) {
                                                cacheContext.resolveDecoderNames();
                                            }
                                            String secondaryName = cacheContext.secondaryDecoderName;
                                            // Both resolved names must be absent from
                                            // excludedDecoders, and checkCodec must accept the VP9
                                            // mime type with the v() and w() sets and j(), passing
                                            // 0 and false as the last two arguments.
                                            if (!cacheContext.excludedDecoders.contains(primaryName) && !cacheContext.excludedDecoders.contains(secondaryName)
                                                    && cacheContext.checkCodec("vp9_supported", "video/x-vnd.on2.vp9", false, preferred, secondary,
                                                    codecSet, 0, false)) {
                                                decoder = DecoderImplementation.MEDIA_CODEC;
                                                // An unlabeled break leaves the switch, not only the
                                                // labeled block, so MEDIA_CODEC is returned at the
                                                // end of the method.
                                                break;
                                            }
                                            // The flag is on but the check failed: the default-set
                                            // probe is skipped and the software fallback decides.
                                            break vp9Check;
                                        }
                                    }
                                    // Reached when deviceInfo is null or the VP9 flag is off;
                                    // probes the preferred set against DefaultCodecs.DEFAULT_SET.
                                    if (cacheContext.supportsHardwareCodec(preferred, DefaultCodecs.DEFAULT_SET, codecSet)) {
                                        decoder = DecoderImplementation.MEDIA_CODEC;
                                        break;
                                    }
                                }
                                // LIBVPX is chosen only when softwareFallback is false and
                                // VpxLibrary reports itself available.
                                if (!cacheContext.softwareFallback) {
                                    boolean vpxAvailable = VpxLibrary.isAvailable();
                                    if (vpxAvailable) {
                                        decoder = DecoderImplementation.LIBVPX;
                                        break;
                                    }
                                }
                                // Also reached when softwareFallback is set, even if the VPX
                                // library is available.
                                decoder = DecoderImplementation.MEDIA_CODEC_HARDWARE_ONLY;
                                break;
                            }
                        }
                        decoder = DecoderImplementation.MEDIA_CODEC_HARDWARE_ONLY;
                        break;
                    }
                    // With a capability list the config flags are ignored. The loop scans for the
                    // first entry whose codec maps to VP9 and is not hardware-only, and then
                    // chooses LIBVPX. Unknown codec numbers become UNKNOWN_CODEC and never match,
                    // and an empty or exhausted list returns MEDIA_CODEC_HARDWARE_ONLY. Example:
                    // entries [VP9 hardware-only, VP9] give LIBVPX; [VP9 hardware-only] alone
                    // gives hardware-only.
                    Iterator it = mediaCapabilities.c.iterator();
                    MediaCapabilityEntry mediaCapabilityEntry;
                    VideoCodec forNumber;
                    do {
                        if (!it.hasNext()) {
                            decoder = DecoderImplementation.MEDIA_CODEC_HARDWARE_ONLY;
                            return decoder;
                        }
                        mediaCapabilityEntry = (MediaCapabilityEntry) it.next();
                        forNumber = VideoCodec.forNumber(mediaCapabilityEntry.codec);
                        if (forNumber == null) {
                            forNumber = VideoCodec.UNKNOWN_CODEC;
                        }
                    } while (forNumber != VideoCodec.VP9 || mediaCapabilityEntry.hardwareOnly);
                    decoder = DecoderImplementation.LIBVPX;
                    // Ends the VP9 block so control does not fall into case 9.
                    break;
                }
            case 9:
                {
                    // Only the first AV1 entry matters, since every path inside it returns.
                    // Non-AV1 entries are skipped, and a list with no AV1 entry falls through to
                    // the device-flag path after the loop.
                    if (mediaCapabilities != null) {
                        for (MediaCapabilityEntry mediaCapabilityEntry2 : (Iterable<MediaCapabilityEntry>) mediaCapabilities.c) {
                            VideoCodec forNumber2 = VideoCodec.forNumber(mediaCapabilityEntry2.codec);
                            if (forNumber2 == null) {
                                forNumber2 = VideoCodec.UNKNOWN_CODEC;
                            }
                            if (forNumber2 == VideoCodec.AV1) {
                                // A hardware-only AV1 entry decides the result before any flag is
                                // read.
                                if (mediaCapabilityEntry2.hardwareOnly) {
                                    return DecoderImplementation.MEDIA_CODEC_HARDWARE_ONLY;
                                }
                                PlaybackFlags2 video_config = playerConfigModel.settings.playbackFlags;
                                dav1dCheck: {
                                    // dav1d is tried first only when the playback flags (DEFAULT
                                    // when unset) report hdrSupported and the j field is true;
                                    // breaking out of this labeled block skips that attempt.
                                    if ((video_config == null ? PlaybackFlags2.DEFAULT : video_config).hdrSupported && playerConfigModel.j) {
                                        ClientContext clientConfig = cacheContext.clientConfig;
                                        ClientConfig config;
                                        // Same read pattern as for the device config, but through
                                        // subscribeDirect. A NullPointerException is rethrown
                                        // unchanged. Any other Throwable goes through
                                        // FatalErrors.throwIfFatal and ErrorHooks.onError and is
                                        // then rethrown inside a NullPointerException whose cause
                                        // is the original.
                                        if (clientConfig.cachedConfig == null) {
                                            ProtoSource source = clientConfig.configSource;
                                            Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                                            BlockingValueObserver observer = new FirstValueObserver();
                                            try {
                                                SubscribeHook hook = ErrorHooks.onSubscribe;
                                                source.subscribeDirect(observer);
                                            } catch (NullPointerException e) {
                                                throw e;
                                            } catch (Throwable e) {
                                                FatalErrors.throwIfFatal(e);
                                                ErrorHooks.onError(e);
                                                NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                                wrapped.initCause(e);
                                                throw wrapped;
                                            }
                                            Object value = observer.awaitValue();
                                            config = (ClientConfig) (value != null ? value : defaultConfig);
                                        } else {
                                            config = clientConfig.cachedConfig;
                                        }
                                        ExperimentFlags experimentFlags = config.flags;
                                        SettingsProto flagSettings = (experimentFlags == null ? ExperimentFlags.DEFAULT : experimentFlags).settings;
                                        // Unset flags or settings fall back to their DEFAULT
                                        // instances, so dav1dEnabled is read from the defaults
                                        // rather than failing on null.
                                        if ((flagSettings == null ? SettingsProto.DEFAULT_INSTANCE : flagSettings).dav1dEnabled) {
                                            ConfigState state = cacheContext.state;
                                            if (state.version + 360 >= 0) {
                                                boolean flagEnabled = FlagState.current.enabled;
                                            }
                                            boolean flagEnabled = FlagState.current.enabled;
                                            ExperimentValues deviceInfo = state.deviceInfo;
                                            if (deviceInfo != null) {
                                                ClientConfig deviceConfig;
                                                if (deviceInfo.cached == null) {
                                                    ProtoSource source = deviceInfo.source;
                                                    Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                                                    BlockingValueObserver observer = new FirstValueObserver();
                                                    try {
                                                        SubscribeHook hook = ErrorHooks.onSubscribe;
                                                        source.subscribeDirect(observer);
                                                    } catch (NullPointerException e) {
                                                        throw e;
                                                    } catch (Throwable e) {
                                                        FatalErrors.throwIfFatal(e);
                                                        ErrorHooks.onError(e);
                                                        NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                                        wrapped.initCause(e);
                                                        throw wrapped;
                                                    }
                                                    Object value = observer.awaitValue();
                                                    deviceConfig = (ClientConfig) (value != null ? value : defaultConfig);
                                                } else {
                                                    deviceConfig = deviceInfo.cached;
                                                }
                                                ExperimentConfig experiments = deviceConfig.experiments;
                                                if (experiments == null) {
                                                    experiments = ExperimentConfig.DEFAULT;
                                                }
                                                ConfigValue abiValue = (ConfigValue) Collections.unmodifiableMap(experiments.values)
                                                        .get(45765624L);
                                                // With the ABI flag on, a device that reports no
                                                // 64-bit ABIs skips dav1d here; when the flag is off
                                                // or deviceInfo is null, only Dav1dLibrary
                                                // availability decides.
                                                if (abiValue != null && abiValue.valueCase == 1 && (Boolean) abiValue.value) {
                                                    int abiLevel = AbiSupport.version;
                                                    if (Build.SUPPORTED_64_BIT_ABIS.length <= 0) {
                                                        break dav1dCheck;
                                                    }
                                                }
                                            }
                                            // Returns LIBDAV1D only when the library reports
                                            // itself available; otherwise the MediaCodec checks
                                            // below run.
                                            if (Dav1dLibrary.isAvailable()) {
                                                return DecoderImplementation.LIBDAV1D;
                                            }
                                        }
                                    }
                                }
                                // The client config is read again instead of reused, because the
                                // earlier variable is scoped to the dav1d block, and this path
                                // also runs when that block was skipped.
                                ClientContext clientConfig = cacheContext.clientConfig;
                                ClientConfig config;
                                if (clientConfig.cachedConfig == null) {
                                    ProtoSource source = clientConfig.configSource;
                                    Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                                    BlockingValueObserver observer = new FirstValueObserver();
                                    try {
                                        SubscribeHook hook = ErrorHooks.onSubscribe;
                                        source.subscribeDirect(observer);
                                    } catch (NullPointerException e) {
                                        throw e;
                                    } catch (Throwable e) {
                                        FatalErrors.throwIfFatal(e);
                                        ErrorHooks.onError(e);
                                        NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                        wrapped.initCause(e);
                                        throw wrapped;
                                    }
                                    Object value = observer.awaitValue();
                                    config = (ClientConfig) (value != null ? value : defaultConfig);
                                } else {
                                    config = clientConfig.cachedConfig;
                                }
                                ExperimentFlags experimentFlags2 = config.flags;
                                SettingsProto flagSettings2 = (experimentFlags2 == null ? ExperimentFlags.DEFAULT : experimentFlags2).settings;
                                // When av1Enabled is off, every MediaCodec probe is skipped and
                                // LIBDAV1D is returned.
                                if ((flagSettings2 == null ? SettingsProto.DEFAULT_INSTANCE : flagSettings2).av1Enabled) {
                                    ConfigState state = cacheContext.state;
                                    int version = state.version + 525;
                                    if (version >= 0) {
                                        boolean flagEnabled = FlagState.current.enabled;
                                    }
                                    FlagState flagState = FlagState.current;
                                    boolean flagEnabled = flagState.enabled;
                                    ExperimentValues deviceInfo = state.deviceInfo;
                                    if (deviceInfo != null) {
                                        ClientConfig deviceConfig;
                                        if (deviceInfo.cached == null) {
                                            ProtoSource source = deviceInfo.source;
                                            Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                                            BlockingValueObserver observer = new FirstValueObserver();
                                            try {
                                                SubscribeHook hook = ErrorHooks.onSubscribe;
                                                source.subscribeDirect(observer);
                                            } catch (NullPointerException e) {
                                                throw e;
                                            } catch (Throwable e) {
                                                FatalErrors.throwIfFatal(e);
                                                ErrorHooks.onError(e);
                                                NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                                wrapped.initCause(e);
                                                throw wrapped;
                                            }
                                            Object value = observer.awaitValue();
                                            deviceConfig = (ClientConfig) (value != null ? value : defaultConfig);
                                        } else {
                                            deviceConfig = deviceInfo.cached;
                                        }
                                        ExperimentConfig experiments = deviceConfig.experiments;
                                        if (experiments == null) {
                                            experiments = ExperimentConfig.DEFAULT;
                                        }
                                        ConfigValue av1Value = (ConfigValue) Collections.unmodifiableMap(experiments.values).get(experimentKey);
                                        // With the device flag on, the flag is read once more from
                                        // a fresh device config. If it is still on, checkCodec
                                        // uses v() and w() with false as the last argument; if
                                        // off, it uses DEFAULT_SET with !defaults.isEmpty(). A
                                        // rejected codec yields LIBDAV1D and an accepted one
                                        // MEDIA_CODEC.
                                        if (av1Value != null && av1Value.valueCase == 1 && (Boolean) av1Value.value) {
                                            Set preferred = playerConfigModel.v();
                                            Set secondary = playerConfigModel.w();
                                            CodecSet codecSet = playerConfigModel.j();
                                            if (version >= 0) {
                                                boolean recheckEnabled = flagState.enabled;
                                            }
                                            boolean recheckEnabled = flagState.enabled;
                                            ClientConfig latestConfig;
                                            // Repeats the device-config read with subscribe
                                            // instead of subscribeDirect, so the exception
                                            // wrapping used elsewhere is not applied here.
                                            if (deviceInfo.cached == null) {
                                                ProtoSource source = deviceInfo.source;
                                                Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                                                BlockingValueObserver observer = new FirstValueObserver();
                                                source.subscribe(observer);
                                                Object value = observer.awaitValue();
                                                latestConfig = (ClientConfig) (value != null ? value : defaultConfig);
                                            } else {
                                                latestConfig = deviceInfo.cached;
                                            }
                                            ExperimentConfig latestExperiments = latestConfig.experiments;
                                            if (latestExperiments == null) {
                                                latestExperiments = ExperimentConfig.DEFAULT;
                                            }
                                            ConfigValue latestValue = (ConfigValue) Collections.unmodifiableMap(latestExperiments.values).get(experimentKey);
                                            boolean supported;
                                            if (latestValue != null && latestValue.valueCase == 1 && (Boolean) latestValue.value) {
                                                supported = cacheContext.checkCodec("av1_supported", "video/av01", false, preferred, secondary, codecSet, 0,
                                                        false);
                                            } else {
                                                Set defaults = DefaultCodecs.DEFAULT_SET;
                                                supported = cacheContext.checkCodec("av1_supported", "video/av01", false, preferred, defaults, codecSet, 0,
                                                        !defaults.isEmpty());
                                            }
                                            if (!supported) {
                                                return DecoderImplementation.LIBDAV1D;
                                            }
                                            return DecoderImplementation.MEDIA_CODEC;
                                        }
                                    }
                                    // Device flag off or no deviceInfo: if checkCodec accepts AV1
                                    // against DEFAULT_SET the result is MEDIA_CODEC, otherwise
                                    // LIBDAV1D below.
                                    Set preferred = playerConfigModel.v();
                                    Set defaults = DefaultCodecs.DEFAULT_SET;
                                    if (cacheContext.checkCodec("av1_supported", "video/av01", false, preferred, defaults, playerConfigModel.j(), 0,
                                            !defaults.isEmpty())) {
                                        return DecoderImplementation.MEDIA_CODEC;
                                    }
                                }
                                // Reached when av1Enabled is off or the default-set probe rejects
                                // AV1.
                                return DecoderImplementation.LIBDAV1D;
                            }
                        }
                    }
                    // No capability list, or one without an AV1 entry: the result rests on the
                    // device flag stored under 45861357L; without deviceInfo, or with that flag
                    // off, it is MEDIA_CODEC_HARDWARE_ONLY.
                    ConfigState state = cacheContext.state;
                    int version = state.version;
                    if (version + 534 >= 0) {
                        boolean flagEnabled = FlagState.current.enabled;
                    }
                    FlagState flagState = FlagState.current;
                    boolean flagEnabled = flagState.enabled;
                    ExperimentValues deviceInfo = state.deviceInfo;
                    if (deviceInfo != null) {
                        ClientConfig deviceConfig;
                        if (deviceInfo.cached == null) {
                            ProtoSource source = deviceInfo.source;
                            Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                            BlockingValueObserver observer = new FirstValueObserver();
                            try {
                                SubscribeHook hook = ErrorHooks.onSubscribe;
                                source.subscribeDirect(observer);
                            } catch (NullPointerException e) {
                                throw e;
                            } catch (Throwable e) {
                                FatalErrors.throwIfFatal(e);
                                ErrorHooks.onError(e);
                                NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                wrapped.initCause(e);
                                throw wrapped;
                            }
                            Object value = observer.awaitValue();
                            deviceConfig = (ClientConfig) (value != null ? value : defaultConfig);
                        } else {
                            deviceConfig = deviceInfo.cached;
                        }
                        ExperimentConfig experiments = deviceConfig.experiments;
                        if (experiments == null) {
                            experiments = ExperimentConfig.DEFAULT;
                        }
                        ConfigValue hardwareAv1Value = (ConfigValue) Collections.unmodifiableMap(experiments.values).get(45861357L);
                        if (hardwareAv1Value != null && hardwareAv1Value.valueCase == 1 && (Boolean) hardwareAv1Value.value) {
                            Set preferred = playerConfigModel.v();
                            Set secondary = playerConfigModel.w();
                            // The order matters: a secondary-set match gives hardware-only, a
                            // default-set match gives MEDIA_CODEC, and software is considered only
                            // when both fail. The last argument is true only for a non-empty set.
                            if (cacheContext.checkCodec("av1_supported", "video/av01", false, preferred, secondary, playerConfigModel.j(), 0, !secondary.isEmpty())) {
                                return DecoderImplementation.MEDIA_CODEC_HARDWARE_ONLY;
                            }
                            Set fallbackPreferred = playerConfigModel.v();
                            Set defaults = DefaultCodecs.DEFAULT_SET;
                            if (cacheContext.checkCodec("av1_supported", "video/av01", false, fallbackPreferred, defaults, playerConfigModel.j(), 0, !defaults.isEmpty())) {
                                return DecoderImplementation.MEDIA_CODEC;
                            }
                            version += 360;
                            if (version >= 0) {
                                boolean recheckEnabled = flagState.enabled;
                            }
                            boolean recheckEnabled = flagState.enabled;
                            ClientConfig latestConfig;
                            if (deviceInfo.cached == null) {
                                ProtoSource source = deviceInfo.source;
                                Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                                BlockingValueObserver observer = new FirstValueObserver();
                                try {
                                    SubscribeHook hook = ErrorHooks.onSubscribe;
                                    source.subscribeDirect(observer);
                                } catch (NullPointerException e) {
                                    throw e;
                                } catch (Throwable e) {
                                    FatalErrors.throwIfFatal(e);
                                    ErrorHooks.onError(e);
                                    NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                    wrapped.initCause(e);
                                    throw wrapped;
                                }
                                Object value = observer.awaitValue();
                                latestConfig = (ClientConfig) (value != null ? value : defaultConfig);
                            } else {
                                latestConfig = deviceInfo.cached;
                            }
                            ExperimentConfig latestExperiments = latestConfig.experiments;
                            if (latestExperiments == null) {
                                latestExperiments = ExperimentConfig.DEFAULT;
                            }
                            // After a fresh device read, LIBDAV1D is returned when the ABI flag is
                            // off, or when it is on and 64-bit ABIs exist; only a flag-on device
                            // with no 64-bit ABIs falls through to hardware-only.
                            ConfigValue abiValue = (ConfigValue) Collections.unmodifiableMap(latestExperiments.values).get(45765624L);
                            if (abiValue == null || abiValue.valueCase != 1 || !(Boolean) abiValue.value) {
                                return DecoderImplementation.LIBDAV1D;
                            }
                            int abiLevel = AbiSupport.version;
                            if (Build.SUPPORTED_64_BIT_ABIS.length > 0) {
                                return DecoderImplementation.LIBDAV1D;
                            }
                        }
                    }
                    return DecoderImplementation.MEDIA_CODEC_HARDWARE_ONLY;
                }
            default:
                return DecoderImplementation.INVALID;
        }
        // Only the break paths reach this point, and each one assigns decoder before breaking.
        return decoder;
    }

}
