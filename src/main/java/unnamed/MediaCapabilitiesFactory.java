/*
 * Builds the media-capabilities protocol message, which lists the video and audio codecs the
 * device can decode for one stream selection. The single public method first settles three codec
 * inputs: a set stored as avcCodecsToExclude, a set stored as audioCodecsToExclude, and an ordered
 * codecList. They come from playerConfig or, when it is null, from experiment flags. It then asks
 * the cache context about VP9, AV1 and H.264 and appends the results in that order, followed by
 * audio entries for Opus, E-AC-3, AAC and xHE-AAC. Most flag reads share one pattern: use the
 * cached client config, otherwise block for one value from the config stream. The two static
 * format streams built at class load are used by the surround checks when no streaming data is
 * selected.
 */
package unnamed;

import android.util.Log;

import androidx.media3.decoder.av1.Dav1dLibrary;
import androidx.media3.decoder.opus.OpusLibrary;
import androidx.media3.decoder.vp9.VpxLibrary;

import com.google.android.apps.youtube.proto.streaming.MediaCapabilitiesOuterClass$MediaCapabilities;
import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;
import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;
import com.google.common.collect.ImmutableSet;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.Collections;

import java.util.Iterator;
import java.util.Set;

/**
 * Holds no instance state. Callers use the static builder, and the class keeps only two prebuilt
 * format streams that its own surround checks read.
 */
public final class MediaCapabilitiesFactory {

    public static final int NONE = 0;
    /**
     * The version of the capabilities it builds. No file shows its value; 1 is chosen (the Onesie ABR
     * diagnostics that read it write a literal 1 where a version would go).
     */
    public static final int VERSION = 1;
    /**
     * Six-channel AAC format stream with sample rate 48000 and bitrate 393216, built in the static
     * initializer. The AAC surround check in addAacCapability receives it when both provider flags
     * are on but the selection has no streaming data.
     */
    private static final FormatStreamModel AAC_FORMAT;
    /**
     * E-AC-3 format stream built the same way as AAC_FORMAT, with the same bitrate, channel count
     * and sample rate. The E-AC-3 path receives it when its provider flags and device check pass
     * but no streaming data is selected.
     */
    private static final FormatStreamModel EAC3_FORMAT;

    /**
     * Returns a newly built capabilities message. It throws IllegalArgumentException when
     * playerConfig is null, unless the config store exists and boolean flag 45719876 or 45754085
     * is true. Blocking config-stream reads may happen on the calling thread whenever a store has
     * no cached config. shouldDetectSupportedCapabilities is never read here; it is only passed
     * through to the MediaCodecConfigs calls that build the video entries.
     */
    public static MediaCapabilitiesOuterClass$MediaCapabilities buildMediaCapabilities(final PlayerConfigModel playerConfig, final CacheContext cacheContext, final StreamSelection streamSelection, boolean shouldDetectSupportedCapabilities) {
        // Every later addition goes through ensureMutable and instance() on this builder. The
        // message is frozen only by the build call in the return statement, so all appends before
        // it land in one message.
        final MediaCapabilitiesBuilder builder = (MediaCapabilitiesBuilder) MediaCapabilitiesOuterClass$MediaCapabilities.defaultInstance.newBuilderForType();
        // Boolean flag key read in two places. It lets a null playerConfig use flag-driven codec
        // inputs, and in that same null case it alone decides whether Opus is offered.
        Long chimeraExperimentKey = 45719876L;
        // Remains null unless a hardware or software VP9 entry is built. Null after the hardware
        // attempt is exactly what triggers the software VP9 attempt further down.
        CodecConfig vp9Config = null;
        boolean av1Allowed;
        Set audioCodecsToExclude;
        CodecSet codecList;
        Set avcCodecsToExclude;
        // Two labeled blocks choose the codec inputs. Breaking out of codecFlagsResolved means the
        // flags supplied them. Breaking out of playerConfigRequired jumps to the playerConfig
        // path, which throws if playerConfig is null.
        codecFlagsResolved: {
            playerConfigRequired: {
                // A null playerConfig is accepted only if the store exists and one of two boolean
                // flags is true. Example: store present, flag 45719876 absent, flag 45754085 true;
                // control falls through to the list-flag reads and the codec inputs come from
                // flags.
                if (playerConfig == null) {
                    ExperimentAccessor flags = cacheContext.flags;
                    int guard = flags.offset;
                    if (guard + 293 >= 0) {
                        boolean guardRead = FlagState.current.enabled;
                    }
                    FlagState guardState = FlagState.current;
                    boolean guardEnabled = guardState.enabled;
                    ConfigStore configStore = flags.configStore;
                    listFlagsEnabled: {
                        // Without a config store neither flag can be read. Control reaches the
                        // null-store break further down and the method ends in
                        // IllegalArgumentException.
                        if (configStore != null) {
                            ClientConfig config;
                            // Config lookup used throughout the class. Take the cached client
                            // config if set; otherwise subscribe a single-value subscriber to the
                            // config stream and block until it yields. A null result falls back to
                            // the default config. A NullPointerException from subscribing is
                            // rethrown as is. Any other throwable goes through the fatal check and
                            // the error hook, then is rethrown as a NullPointerException whose
                            // cause is the original.
                            if (configStore.cachedConfig == null) {
                                ConfigStream configStream = configStore.configStream;
                                Object defaultConfig = ClientConfig.defaultInstance;
                                BlockingValueSubscriber subscriber = new SingleValueSubscriber();
                                try {
                                    SubscribeHook hook = StreamHooks.onSubscribeHook;
                                    configStream.subscribeActual(subscriber);
                                } catch (NullPointerException e) {
                                    throw e;
                                } catch (Throwable e) {
                                    StreamExceptions.throwIfFatal(e);
                                    StreamHooks.onError(e);
                                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                    npe.initCause(e);
                                    throw npe;
                                }
                                Object result = subscriber.blockingGet();
                                config = (ClientConfig) (result != null ? result : defaultConfig);
                            } else {
                                config = configStore.cachedConfig;
                            }
                            // A missing flag map is replaced by the default map, so the keyed
                            // lookup below never dereferences null.
                            FlagMap experimentFlags = config.experimentFlags;
                            if (experimentFlags == null) {
                                experimentFlags = FlagMap.defaultInstance;
                            }
                            FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(experimentFlags.values).get(chimeraExperimentKey);
                            // Only a value whose case is 1 and which holds Boolean true counts. An
                            // absent flag, another value case, or false falls through to the check
                            // of the second flag.
                            if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
                                break listFlagsEnabled;
                            }
                        }
                        guard += 317;
                        if (guard >= 0) {
                            boolean guardRead2 = guardState.enabled;
                        }
                        boolean guardRead2 = guardState.enabled;
                        // Reaching here means flag 45719876 was not a true boolean, or there was
                        // no store. With no store the method leaves for the playerConfig path,
                        // where the null check throws.
                        if (configStore == null) {
                            break playerConfigRequired;
                        }
                        ClientConfig config;
                        if (configStore.cachedConfig == null) {
                            ConfigStream configStream = configStore.configStream;
                            Object defaultConfig = ClientConfig.defaultInstance;
                            BlockingValueSubscriber subscriber = new SingleValueSubscriber();
                            try {
                                SubscribeHook hook = StreamHooks.onSubscribeHook;
                                configStream.subscribeActual(subscriber);
                            } catch (NullPointerException e) {
                                throw e;
                            } catch (Throwable e) {
                                StreamExceptions.throwIfFatal(e);
                                StreamHooks.onError(e);
                                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                npe.initCause(e);
                                throw npe;
                            }
                            Object result = subscriber.blockingGet();
                            config = (ClientConfig) (result != null ? result : defaultConfig);
                        } else {
                            config = configStore.cachedConfig;
                        }
                        FlagMap experimentFlags = config.experimentFlags;
                        if (experimentFlags == null) {
                            experimentFlags = FlagMap.defaultInstance;
                        }
                        // Second chance: flag 45754085 as a true boolean also enables the flag
                        // path. Anything else sends control to the playerConfig path and the
                        // exception.
                        FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(experimentFlags.values).get(45754085L);
                        if (flagValue == null || flagValue.valueCase != 1 || !(Boolean) flagValue.value) {
                            break playerConfigRequired;
                        }
                    }
                    if (flags.guardOffset + 4 >= 0) {
                        boolean guardRead3 = guardState.enabled;
                    }
                    boolean guardRead3 = guardState.enabled;
                    // The three string-list flags below are read the same way. Their bytes are
                    // parsed as a string-list message on top of the default instance. If the flag
                    // is absent or the parse fails, a parse from empty bytes against the default
                    // instance is used instead.
                    StringListFlag avcExclusionFlag;
                    // With no store, only the empty-bytes parse runs. A parse exception there is
                    // logged and leaves the default instance as the result.
                    if (configStore == null) {
                        avcExclusionFlag = StringListFlag.defaultInstance;
                        try {
                            if (false) {
                                throw (ProtoParseException) null;
                            }
                            ProtoBytes defaultBytes = ProtoBytes.EMPTY;
                            ProtoBytes bytes;
                            try {
                                if (false) {
                                    throw (ProtoParseException) null;
                                }
                                bytes = ProtoBytes.EMPTY;
                            } catch (ProtoParseException e) {
                                throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.", e);
                            }
                            ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
                            // Parses from empty bytes with an empty extension registry. The
                            // AssertionError above can only fire if obtaining the empty bytes
                            // itself reports a parse error.
                            avcExclusionFlag = (StringListFlag) ProtoMessageLite.parseFrom(StringListFlag.defaultInstance, bytes, registry);
                        } catch (ProtoParseException e) {
                            Log.e("ExperimentFlagUtil", "Unable to parse default value of proto typed experiment flag: ".concat(String.valueOf(e.getMessage())), null);
                        }
                    } else {
                        ClientConfig config;
                        if (configStore.cachedConfig == null) {
                            ConfigStream configStream = configStore.configStream;
                            Object defaultConfig = ClientConfig.defaultInstance;
                            BlockingValueSubscriber subscriber = new SingleValueSubscriber();
                            try {
                                SubscribeHook hook = StreamHooks.onSubscribeHook;
                                configStream.subscribeActual(subscriber);
                            } catch (NullPointerException e) {
                                throw e;
                            } catch (Throwable e) {
                                StreamExceptions.throwIfFatal(e);
                                StreamHooks.onError(e);
                                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                npe.initCause(e);
                                throw npe;
                            }
                            Object result = subscriber.blockingGet();
                            config = (ClientConfig) (result != null ? result : defaultConfig);
                        } else {
                            config = configStore.cachedConfig;
                        }
                        FlagMap experimentFlags = config.experimentFlags;
                        if (experimentFlags == null) {
                            experimentFlags = FlagMap.defaultInstance;
                        }
                        // Flag 45714685 supplies avcCodecsToExclude. If the flag is present with a
                        // value case other than 5 (bytes), it is treated as empty bytes. If it is
                        // absent, the result is null and control skips straight to the empty-bytes
                        // parse.
                        FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(experimentFlags.values).get(45714685L);
                        ProtoBytes flagBytes;
                        if (flagValue != null) {
                            if (flagValue.valueCase == 5) {
                                flagBytes = (ProtoBytes) flagValue.value;
                            } else {
                                flagBytes = ProtoBytes.EMPTY;
                            }
                        } else {
                            flagBytes = null;
                        }
                        // Reset to the default instance so that a failed flag parse still leaves a
                        // usable message before the fallback runs.
                        avcExclusionFlag = StringListFlag.defaultInstance;
                        avcExclusionParsed: {
                            if (flagBytes != null) {
                                try {
                                    if (false) {
                                        throw (ProtoParseException) null;
                                    }
                                    ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
                                    // On success the labeled break skips the fallback. On a parse
                                    // error the message is logged and control continues into the
                                    // empty-bytes parse below.
                                    avcExclusionFlag = (StringListFlag) ProtoMessageLite.parseFrom(avcExclusionFlag, flagBytes, registry);
                                    break avcExclusionParsed;
                                } catch (ProtoParseException e) {
                                    Log.e("ExperimentFlagUtil", "Unable to parse proto typed experiment flag: ".concat(String.valueOf(e.getMessage())), null);
                                }
                            }
                            try {
                                if (false) {
                                    throw (ProtoParseException) null;
                                }
                                ProtoBytes defaultBytes = ProtoBytes.EMPTY;
                                ProtoBytes bytes;
                                try {
                                    if (false) {
                                        throw (ProtoParseException) null;
                                    }
                                    bytes = ProtoBytes.EMPTY;
                                } catch (ProtoParseException e) {
                                    throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.", e);
                                }
                                ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
                                avcExclusionFlag = (StringListFlag) ProtoMessageLite.parseFrom(StringListFlag.defaultInstance, bytes, registry);
                            } catch (ProtoParseException e) {
                                Log.e("ExperimentFlagUtil", "Unable to parse default value of proto typed experiment flag: ".concat(String.valueOf(e.getMessage())), null);
                            }
                        }
                    }
                    // The parsed strings become avcCodecsToExclude. This set reaches the VP9, AV1
                    // and H.264 builders and also every later isCodecSupported call, including the
                    // Opus, E-AC-3 and xHE-AAC audio checks.
                    avcCodecsToExclude = ImmutableStringList.copyOf(avcExclusionFlag.values);
                    ExperimentAccessor flags2 = cacheContext.flags;
                    if (flags2.guardOffset + 10 >= 0) {
                        boolean guardRead4 = FlagState.current.enabled;
                    }
                    boolean guardRead4 = FlagState.current.enabled;
                    // Flag 45717582 is read with the same rules (bytes, empty, or absent) to
                    // produce audioCodecsToExclude.
                    ConfigStore configStore2 = flags2.configStore;
                    StringListFlag audioExclusionFlag;
                    if (configStore2 == null) {
                        audioExclusionFlag = StringListFlag.defaultInstance;
                        try {
                            if (false) {
                                throw (ProtoParseException) null;
                            }
                            ProtoBytes defaultBytes = ProtoBytes.EMPTY;
                            ProtoBytes bytes;
                            try {
                                if (false) {
                                    throw (ProtoParseException) null;
                                }
                                bytes = ProtoBytes.EMPTY;
                            } catch (ProtoParseException e) {
                                throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.", e);
                            }
                            ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
                            audioExclusionFlag = (StringListFlag) ProtoMessageLite.parseFrom(StringListFlag.defaultInstance, bytes, registry);
                        } catch (ProtoParseException e) {
                            Log.e("ExperimentFlagUtil", "Unable to parse default value of proto typed experiment flag: ".concat(String.valueOf(e.getMessage())), null);
                        }
                    } else {
                        ClientConfig config;
                        if (configStore2.cachedConfig == null) {
                            ConfigStream configStream = configStore2.configStream;
                            Object defaultConfig = ClientConfig.defaultInstance;
                            BlockingValueSubscriber subscriber = new SingleValueSubscriber();
                            try {
                                SubscribeHook hook = StreamHooks.onSubscribeHook;
                                configStream.subscribeActual(subscriber);
                            } catch (NullPointerException e) {
                                throw e;
                            } catch (Throwable e) {
                                StreamExceptions.throwIfFatal(e);
                                StreamHooks.onError(e);
                                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                npe.initCause(e);
                                throw npe;
                            }
                            Object result = subscriber.blockingGet();
                            config = (ClientConfig) (result != null ? result : defaultConfig);
                        } else {
                            config = configStore2.cachedConfig;
                        }
                        FlagMap experimentFlags = config.experimentFlags;
                        if (experimentFlags == null) {
                            experimentFlags = FlagMap.defaultInstance;
                        }
                        FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(experimentFlags.values).get(45717582L);
                        ProtoBytes flagBytes;
                        if (flagValue != null) {
                            if (flagValue.valueCase == 5) {
                                flagBytes = (ProtoBytes) flagValue.value;
                            } else {
                                flagBytes = ProtoBytes.EMPTY;
                            }
                        } else {
                            flagBytes = null;
                        }
                        // Reset to the default instance so that a failed flag parse still leaves a
                        // usable message before the fallback runs.
                        audioExclusionFlag = StringListFlag.defaultInstance;
                        audioExclusionParsed: {
                            if (flagBytes != null) {
                                try {
                                    if (false) {
                                        throw (ProtoParseException) null;
                                    }
                                    ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
                                    audioExclusionFlag = (StringListFlag) ProtoMessageLite.parseFrom(audioExclusionFlag, flagBytes, registry);
                                    break audioExclusionParsed;
                                } catch (ProtoParseException e) {
                                    Log.e("ExperimentFlagUtil", "Unable to parse proto typed experiment flag: ".concat(String.valueOf(e.getMessage())), null);
                                }
                            }
                            try {
                                if (false) {
                                    throw (ProtoParseException) null;
                                }
                                ProtoBytes defaultBytes = ProtoBytes.EMPTY;
                                ProtoBytes bytes;
                                try {
                                    if (false) {
                                        throw (ProtoParseException) null;
                                    }
                                    bytes = ProtoBytes.EMPTY;
                                } catch (ProtoParseException e) {
                                    throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.", e);
                                }
                                ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
                                audioExclusionFlag = (StringListFlag) ProtoMessageLite.parseFrom(StringListFlag.defaultInstance, bytes, registry);
                            } catch (ProtoParseException e) {
                                Log.e("ExperimentFlagUtil", "Unable to parse default value of proto typed experiment flag: ".concat(String.valueOf(e.getMessage())), null);
                            }
                        }
                    }
                    // Besides being passed on, this set's emptiness becomes the last argument of
                    // the VP9 profile-2 support check.
                    audioCodecsToExclude = ImmutableStringList.copyOf(audioExclusionFlag.values);
                    // Collects codec names from flag 45714686 with their list positions. The
                    // builder is created with the argument 4, and the mapping is turned into
                    // codecList after the loop.
                    ImmutableMapBuilder codecSetBuilder = new ImmutableMapBuilder(4);
                    ExperimentAccessor flags3 = cacheContext.flags;
                    if (flags3.guardOffset + 5 >= 0) {
                        boolean guardRead5 = FlagState.current.enabled;
                    }
                    boolean guardRead5 = FlagState.current.enabled;
                    ConfigStore configStore3 = flags3.configStore;
                    StringListFlag codecOrderFlag;
                    if (configStore3 == null) {
                        codecOrderFlag = StringListFlag.defaultInstance;
                        try {
                            if (false) {
                                throw (ProtoParseException) null;
                            }
                            ProtoBytes defaultBytes = ProtoBytes.EMPTY;
                            ProtoBytes bytes;
                            try {
                                if (false) {
                                    throw (ProtoParseException) null;
                                }
                                bytes = ProtoBytes.EMPTY;
                            } catch (ProtoParseException e) {
                                throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.", e);
                            }
                            ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
                            codecOrderFlag = (StringListFlag) ProtoMessageLite.parseFrom(StringListFlag.defaultInstance, bytes, registry);
                        } catch (ProtoParseException e) {
                            Log.e("ExperimentFlagUtil", "Unable to parse default value of proto typed experiment flag: ".concat(String.valueOf(e.getMessage())), null);
                        }
                    } else {
                        ClientConfig config;
                        if (configStore3.cachedConfig == null) {
                            ConfigStream configStream = configStore3.configStream;
                            Object defaultConfig = ClientConfig.defaultInstance;
                            BlockingValueSubscriber subscriber = new SingleValueSubscriber();
                            try {
                                SubscribeHook hook = StreamHooks.onSubscribeHook;
                                configStream.subscribeActual(subscriber);
                            } catch (NullPointerException e) {
                                throw e;
                            } catch (Throwable e) {
                                StreamExceptions.throwIfFatal(e);
                                StreamHooks.onError(e);
                                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                npe.initCause(e);
                                throw npe;
                            }
                            Object result = subscriber.blockingGet();
                            config = (ClientConfig) (result != null ? result : defaultConfig);
                        } else {
                            config = configStore3.cachedConfig;
                        }
                        FlagMap experimentFlags = config.experimentFlags;
                        if (experimentFlags == null) {
                            experimentFlags = FlagMap.defaultInstance;
                        }
                        // Flag 45714686 gives the ordered list of codec names from which codecList
                        // is built.
                        FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(experimentFlags.values).get(45714686L);
                        ProtoBytes flagBytes;
                        if (flagValue != null) {
                            if (flagValue.valueCase == 5) {
                                flagBytes = (ProtoBytes) flagValue.value;
                            } else {
                                flagBytes = ProtoBytes.EMPTY;
                            }
                        } else {
                            flagBytes = null;
                        }
                        codecOrderFlag = StringListFlag.defaultInstance;
                        // Same order as the other list flags, written with extra labels. Flag
                        // bytes are tried first, then empty bytes. Only a failed empty-bytes parse
                        // reaches the log call at the end of this block.
                        codecOrderParsed: {
                            ProtoParseException parseException;
                            defaultParseFailed: {
                                configParsed: {
                                    if (flagBytes != null) {
                                        try {
                                            if (false) {
                                                throw (ProtoParseException) null;
                                            }
                                            ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
                                            codecOrderFlag = (StringListFlag) ProtoMessageLite.parseFrom(codecOrderFlag, flagBytes, registry);
                                            break configParsed;
                                        } catch (ProtoParseException e) {
                                            Log.e("ExperimentFlagUtil", "Unable to parse proto typed experiment flag: ".concat(String.valueOf(e.getMessage())), null);
                                        }
                                    }
                                    try {
                                        if (false) {
                                            throw (ProtoParseException) null;
                                        }
                                        ProtoBytes defaultBytes = ProtoBytes.EMPTY;
                                        ProtoBytes bytes;
                                        try {
                                            if (false) {
                                                throw (ProtoParseException) null;
                                            }
                                            bytes = ProtoBytes.EMPTY;
                                        } catch (ProtoParseException e) {
                                            throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.", e);
                                        }
                                        ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
                                        codecOrderFlag = (StringListFlag) ProtoMessageLite.parseFrom(StringListFlag.defaultInstance, bytes, registry);
                                    } catch (ProtoParseException e) {
                                        parseException = e;
                                        break defaultParseFailed;
                                    }
                                }
                                try {
                                    if (false) {
                                        throw (ProtoParseException) null;
                                    }
                                    vp9Config = null;
                                    break codecOrderParsed;
                                } catch (ProtoParseException e) {
                                    parseException = e;
                                }
                            }
                            String message = "Unable to parse default value of proto typed experiment flag: ".concat(String.valueOf(parseException.getMessage()));
                            vp9Config = null;
                            Log.e("ExperimentFlagUtil", message, null);
                        }
                    }
                    // Positions follow list order. For the list [x, y, z], x maps to 0, y to 1 and
                    // z to 2.
                    Iterator it = codecOrderFlag.values.iterator();
                    int i = 0;
                    while (it.hasNext()) {
                        codecSetBuilder.put((String) it.next(), i);
                        i++;
                    }
                    // Any error the map builder recorded during put is thrown here, and checked
                    // again after the set is created. A failed mapping therefore never becomes
                    // codecList.
                    ErrorHolder errorHolder = codecSetBuilder.error;
                    if (errorHolder != null) {
                        throw errorHolder.getException();
                    }
                    CodecSetImpl codecSet = CodecSetImpl.create(codecSetBuilder.values, codecSetBuilder.keys, codecSetBuilder);
                    ErrorHolder errorHolder2 = codecSetBuilder.error;
                    if (errorHolder2 != null) {
                        throw errorHolder2.getException();
                    }
                    // codecList now holds the name-to-position mapping. Like the two sets, it is
                    // passed unchanged to every video builder call.
                    codecList = codecSet;
                    // On the flag path AV1 is always allowed, with no library check. The
                    // playerConfig path below adds more conditions.
                    av1Allowed = true;
                    break codecFlagsResolved;
                }
            }
            // Reached with a non-null playerConfig, or with a null one when no enabling flag was
            // found; only the null case throws.
            if (playerConfig == null) {
                throw new IllegalArgumentException("PlayerConfig is null.");
            }
            final PlayerConfigProto settings = playerConfig.settings;
            // On this path all three codec inputs come straight from playerConfig, and no flags
            // are read.
            avcCodecsToExclude = playerConfig.getAvcCodecNames();
            audioCodecsToExclude = playerConfig.getAudioCodecNames();
            codecList = playerConfig.getCodecSet();
            PlaybackFlags2 videoConfig = settings.playbackFlags;
            // AV1 is allowed only when all three hold: the playback flags (or their default
            // instance when unset) enable it, hdrEnabled is set, and the dav1d library reports it
            // is available. Any one of them false gives false.
            if ((videoConfig == null ? PlaybackFlags2.defaultInstance : videoConfig).av1Enabled && playerConfig.hdrEnabled) {
                boolean av1LibraryAvailable = Dav1dLibrary.isAvailable();
                if (av1LibraryAvailable) {
                    av1Allowed = true;
                } else {
                    av1Allowed = false;
                }
            } else {
                av1Allowed = false;
            }
        }
        VideoStreamingData videoStreamingData;
        // Streaming data is taken only for selection type 2; any other type leaves it null. The
        // video builders receive the null and treat the stream as absent.
        if (streamSelection.getType() == 2) {
            videoStreamingData = streamSelection.getStreamingData();
        } else {
            videoStreamingData = null;
        }
        // Fixed slots: VP9 at 0, AV1 at 1, H.264 at 2. The add loop follows this order, so the
        // message lists video entries the same way.
        CodecConfig[] configs = new CodecConfig[3];
        // Hardware VP9 is tried when playerConfig is null or enables VP9, and the cache context
        // accepts VP9 for these codec inputs.
        if ((playerConfig == null || playerConfig.vp9Enabled) && cacheContext.canUseVp9(avcCodecsToExclude, audioCodecsToExclude, codecList)) {
            VideoCodec videoCodecType = VideoCodec.VP9;
            // A high-frame-rate stream puts 30 in the request. Otherwise the frame rate is left
            // null, meaning no limit is set.
            Integer frameRateLimit = videoStreamingData != null && videoStreamingData.highFrameRate ? Integer.valueOf(30) : null;
            // The request starts as hardware decoding, not secure, not ten-bit, with maxDecoders 0
            // and flags 15. The profile checks below may then switch secure and tenBit on.
            DecodingConfigBuilder requestBuilder = new DecodingConfigBuilder();
            requestBuilder.codec = videoCodecType;
            requestBuilder.frameRate = frameRateLimit;
            requestBuilder.secure = false;
            requestBuilder.tenBit = false;
            requestBuilder.maxDecoders = 0;
            requestBuilder.hardware = true;
            requestBuilder.flags = 15;
            // When every VP9 profile is supported, secure and tenBit are both set together, and
            // the two per-profile checks in the else branch are skipped.
            if (cacheContext.supportsAllVp9Profiles(avcCodecsToExclude, audioCodecsToExclude, codecList)) {
                requestBuilder.secure = true;
                byte boolFlags = requestBuilder.flags;
                requestBuilder.tenBit = true;
                requestBuilder.flags = (byte) (boolFlags | 3);
                // Builds the VP9 entry from the finished request together with the same codec
                // inputs and cache context used by the support checks.
                vp9Config = MediaCodecConfigs.buildFormatCapabilities(requestBuilder.build(), avcCodecsToExclude, audioCodecsToExclude, codecList, cacheContext, shouldDetectSupportedCapabilities);
            } else {
                // Profile-2 support is checked with 4096, and with whether the audio set is
                // non-empty. It turns tenBit on and ORs 2 into flags. Base-profile support
                // separately turns secure on and ORs 1 into flags.
                if (cacheContext.isCodecSupported("vp9_profile_2_supported", "video/x-vnd.on2.vp9", false, avcCodecsToExclude, audioCodecsToExclude, codecList, 4096, !audioCodecsToExclude.isEmpty())) {
                    requestBuilder.tenBit = true;
                    requestBuilder.flags |= 2;
                }
                if (cacheContext.supportsVp9BaseProfile(avcCodecsToExclude, audioCodecsToExclude, codecList)) {
                    requestBuilder.secure = true;
                    requestBuilder.flags |= 1;
                }
                // Built whether or not either profile check passed, so a device that passed
                // canUseVp9 still gets a VP9 entry here.
                vp9Config = MediaCodecConfigs.buildFormatCapabilities(requestBuilder.build(), avcCodecsToExclude, audioCodecsToExclude, codecList, cacheContext, shouldDetectSupportedCapabilities);
            }
        }
        // Software VP9 fallback, used only when no hardware entry exists. It also needs video
        // enabled (or a null playerConfig), VP9 not disabled by the cache context, and the libvpx
        // decoder available.
        if (vp9Config == null) {
            if ((playerConfig == null || playerConfig.isVideoEnabled()) && !cacheContext.vp9Disabled) {
                boolean vpxLibraryAvailable = VpxLibrary.isAvailable();
                if (vpxLibraryAvailable) {
                    VideoCodec videoCodecType = VideoCodec.VP9;
                    Integer frameRateLimit = videoStreamingData != null && videoStreamingData.highFrameRate ? Integer.valueOf(30) : null;
                    DecodingConfigBuilder requestBuilder = new DecodingConfigBuilder();
                    requestBuilder.codec = videoCodecType;
                    requestBuilder.frameRate = frameRateLimit;
                    requestBuilder.secure = false;
                    requestBuilder.tenBit = false;
                    // Same request shape as the hardware attempt, except hardware is false and the
                    // decoder limit comes from client config.
                    requestBuilder.hardware = false;
                    requestBuilder.maxDecoders = 0;
                    requestBuilder.flags = 15;
                    // Reads cacheContext.configStore directly and calls subscribe, not
                    // subscribeActual. The cached-or-blocking read is otherwise the same as the
                    // flag reads.
                    ConfigStore configStore = cacheContext.configStore;
                    ClientConfig config;
                    if (configStore.cachedConfig == null) {
                        ConfigStream configStream = configStore.configStream;
                        Object defaultConfig = ClientConfig.defaultInstance;
                        BlockingValueSubscriber subscriber = new SingleValueSubscriber();
                        configStream.subscribe(subscriber);
                        Object result = subscriber.blockingGet();
                        config = (ClientConfig) (result != null ? result : defaultConfig);
                    } else {
                        config = configStore.cachedConfig;
                    }
                    MediaConfig mediaConfig = config.mediaConfig;
                    StreamingConfig playback = (mediaConfig == null ? MediaConfig.defaultInstance : mediaConfig).streamingConfig;
                    DecoderConfig decoder = (playback == null ? StreamingConfig.DEFAULT : playback).decoderConfig;
                    // maxDecoders comes from the decoder config. At each missing level (media
                    // config, streaming config, decoder config) the default instance is used. Then
                    // 8 is ORed into flags.
                    requestBuilder.maxDecoders = (decoder == null ? DecoderConfig.defaultInstance : decoder).maxDecoders;
                    requestBuilder.flags |= 8;
                    vp9Config = MediaCodecConfigs.buildFormatCapabilities(requestBuilder.build(), avcCodecsToExclude, audioCodecsToExclude, codecList, cacheContext, shouldDetectSupportedCapabilities);
                } else {
                    vp9Config = null;
                }
            } else {
                vp9Config = null;
            }
        }
        // Null when neither VP9 path applied; the add loop skips null slots.
        configs[0] = vp9Config;
        CodecConfig av1Config;
        av1Resolved: {
            // Encrypted streaming data yields no AV1 entry at all; neither AV1 builder is called.
            if (videoStreamingData != null) {
                if (videoStreamingData.encrypted) {
                    av1Config = null;
                    break av1Resolved;
                }
            } else {
                videoStreamingData = null;
            }
            // buildAv1Capabilities is tried first. Only when it returns null does
            // buildDecodingConfig run, and it is the one call that receives av1Allowed.
            av1Config = MediaCodecConfigs.buildAv1Capabilities(avcCodecsToExclude, audioCodecsToExclude, codecList, cacheContext, videoStreamingData, shouldDetectSupportedCapabilities);
            if (av1Config == null) {
                av1Config = MediaCodecConfigs.buildDecodingConfig(av1Allowed, avcCodecsToExclude, audioCodecsToExclude, codecList, cacheContext, videoStreamingData, shouldDetectSupportedCapabilities);
            }
        }
        configs[1] = av1Config;
        Set emptySet = ImmutableSet.of();
        CodecConfig avcConfig;
        int opusMultichannel;
        // H.264 support is checked against avcCodecsToExclude only. The audio set and codec set
        // are replaced by empty ones, and the final argument is false because emptySet is empty.
        // Without support, slot 2 stays null.
        if (!cacheContext.isCodecSupported("h264_main_profile_supported", "video/avc", false, avcCodecsToExclude, emptySet, CodecSetImpl.EMPTY, 0, !emptySet.isEmpty())) {
            avcConfig = null;
            // opusMultichannel starts at 0 on both branches. Only the Opus checks further down set
            // it to 1.
            opusMultichannel = 0;
        } else {
            VideoCodec videoCodecType = VideoCodec.H264;
            Integer frameRateLimit = videoStreamingData != null && videoStreamingData.highFrameRate ? Integer.valueOf(30) : null;
            DecodingConfigBuilder requestBuilder = new DecodingConfigBuilder();
            requestBuilder.codec = videoCodecType;
            requestBuilder.frameRate = frameRateLimit;
            opusMultichannel = 0;
            requestBuilder.tenBit = false;
            requestBuilder.maxDecoders = 0;
            requestBuilder.hardware = true;
            // Unlike the VP9 request, H.264 asks for secure from the start. It is still hardware
            // decoding and not ten-bit.
            requestBuilder.secure = true;
            requestBuilder.flags = 15;
            // The full audio set and codec list are passed here, unlike the support check above.
            avcConfig = MediaCodecConfigs.buildFormatCapabilities(requestBuilder.build(), avcCodecsToExclude, audioCodecsToExclude, codecList, cacheContext, shouldDetectSupportedCapabilities);
        }
        configs[2] = avcConfig;
        // Appends non-null entries in slot order. The repeated field is replaced by a mutable copy
        // only while it is immutable, so later appends reuse the list the first append created.
        for (int i2 = 0; i2 < 3; i2++) {
            MessageBuilder configBuilder = configs[i2];
            if (configBuilder != null) {
                builder.ensureMutable();
                MediaCapabilitiesOuterClass$MediaCapabilities capabilities = (MediaCapabilitiesOuterClass$MediaCapabilities) builder.instance();
                final MediaCapabilityEntry build = (MediaCapabilityEntry) configBuilder.build();
                // throw null raises NullPointerException, so a null entry aborts the whole build.
                if (build == null) {
                    throw null;
                }
                ProtoList videoCodecs = capabilities.c;
                if (!videoCodecs.isMutable()) {
                    capabilities.c = ProtoMessageLite.mutableCopy(videoCodecs);
                }
                capabilities.c.add(build);
            }
        }
        // Read once and used twice: it lets opusFallback stand in for missing device support, and
        // it decides whether an Opus entry is added at all.
        final boolean opusLibraryAvailable = OpusLibrary.isAvailable();
        // Opus decision. Breaking out of opusResolved means no Opus entry. Reaching the code after
        // opusChecked means an entry is added if the library is present or opusMultichannel is 1.
        opusResolved: {
            opusChecked: {
                // With playerConfig present, a video-only selection goes straight to the
                // audio-config checks. Otherwise flag 45823253 must be true and the selection type
                // must be 1. If not, the audio-config checks are skipped, but a plain entry may
                // still follow when the library exists.
                if (playerConfig != null) {
                    VideoStreamingData opusStreamingData;
                    if (streamSelection.getType() == 2) {
                        opusStreamingData = streamSelection.getStreamingData();
                    } else {
                        opusStreamingData = null;
                    }
                    // opusStreamingData is null for any type other than 2, so a type-1 selection
                    // always goes through the flag check.
                    if (opusStreamingData == null || !opusStreamingData.isVideoOnly()) {
                        ExperimentAccessor flags = cacheContext.flags;
                        if (flags.offset + 371 >= 0) {
                            boolean guardRead = FlagState.current.enabled;
                        }
                        boolean guardRead = FlagState.current.enabled;
                        ConfigStore configStore = flags.configStore;
                        if (configStore == null) {
                            break opusChecked;
                        }
                        ClientConfig config;
                        if (configStore.cachedConfig == null) {
                            ConfigStream configStream = configStore.configStream;
                            Object defaultConfig = ClientConfig.defaultInstance;
                            BlockingValueSubscriber subscriber = new SingleValueSubscriber();
                            try {
                                SubscribeHook hook = StreamHooks.onSubscribeHook;
                                configStream.subscribeActual(subscriber);
                            } catch (NullPointerException e) {
                                throw e;
                            } catch (Throwable e) {
                                StreamExceptions.throwIfFatal(e);
                                StreamHooks.onError(e);
                                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                npe.initCause(e);
                                throw npe;
                            }
                            Object result = subscriber.blockingGet();
                            config = (ClientConfig) (result != null ? result : defaultConfig);
                        } else {
                            config = configStore.cachedConfig;
                        }
                        FlagMap experimentFlags = config.experimentFlags;
                        if (experimentFlags == null) {
                            experimentFlags = FlagMap.defaultInstance;
                        }
                        FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(experimentFlags.values).get(45823253L);
                        if (flagValue == null || flagValue.valueCase != 1 || !(Boolean) flagValue.value || streamSelection.getType() != 1) {
                            break opusChecked;
                        }
                    }
                    // audioConfig enabled and opusEnabled must both hold (the default instance is
                    // used when unset). Then device Opus support sets opusMultichannel to 1.
                    // Without device support, opusFallback together with the library does.
                    PlayerConfigProto b = playerConfig.settings;
                    MusicRequestParameters audio = b.audioConfig;
                    if ((audio == null ? MusicRequestParameters.DEFAULT : audio).enabled) {
                        MusicRequestParameters audio1 = b.audioConfig;
                        if ((audio1 == null ? MusicRequestParameters.DEFAULT : audio1).opusEnabled) {
                            Set emptySet2 = ImmutableSet.of();
                            // Checked like H.264: avcCodecsToExclude plus an empty audio set and
                            // an empty codec set, with 0 and false as the last two arguments.
                            if (!cacheContext.isCodecSupported("opus_supported", "audio/opus", false, avcCodecsToExclude, emptySet2, CodecSetImpl.EMPTY, 0, !emptySet2.isEmpty())) {
                                MusicRequestParameters c2 = b.audioConfig;
                                if ((c2 == null ? MusicRequestParameters.DEFAULT : c2).opusFallback && opusLibraryAvailable) {
                                    opusMultichannel = 1;
                                }
                            } else {
                                opusMultichannel = 1;
                            }
                        }
                    }
                } else {
                    // Without playerConfig, Opus depends on flag 45719876 alone. A missing store,
                    // or a flag that is not a true boolean, means no Opus entry. True means an
                    // entry only if the library is available.
                    ExperimentAccessor flags = cacheContext.flags;
                    if (flags.offset + 293 >= 0) {
                        boolean guardRead = FlagState.current.enabled;
                    }
                    boolean guardRead = FlagState.current.enabled;
                    ConfigStore configStore = flags.configStore;
                    if (configStore == null) {
                        break opusResolved;
                    }
                    ClientConfig config;
                    if (configStore.cachedConfig == null) {
                        ConfigStream configStream = configStore.configStream;
                        Object defaultConfig = ClientConfig.defaultInstance;
                        BlockingValueSubscriber subscriber = new SingleValueSubscriber();
                        try {
                            SubscribeHook hook = StreamHooks.onSubscribeHook;
                            configStream.subscribeActual(subscriber);
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            StreamExceptions.throwIfFatal(e);
                            StreamHooks.onError(e);
                            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            npe.initCause(e);
                            throw npe;
                        }
                        Object result = subscriber.blockingGet();
                        config = (ClientConfig) (result != null ? result : defaultConfig);
                    } else {
                        config = configStore.cachedConfig;
                    }
                    FlagMap experimentFlags = config.experimentFlags;
                    if (experimentFlags == null) {
                        experimentFlags = FlagMap.defaultInstance;
                    }
                    FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(experimentFlags.values).get(chimeraExperimentKey);
                    if (flagValue == null || flagValue.valueCase != 1 || !(Boolean) flagValue.value) {
                        break opusResolved;
                    }
                }
            }
            // Worked cases. Library present and opusMultichannel 0 gives a plain Opus entry.
            // Library absent and 1 gives an entry with channels set. Library absent and 0 gives no
            // entry.
            if (!opusLibraryAvailable) {
                if (opusMultichannel == 0) {
                    break opusResolved;
                }
                opusMultichannel = 1;
            }
            // Audio entries are built on their own builder and then appended to the message's
            // audioCodecs list.
            final CodecCapabilityBuilder opusEntry = (CodecCapabilityBuilder) CodecCapability.defaultInstance.newBuilderForType();
            AudioCodecType opusType = AudioCodecType.OPUS;
            opusEntry.ensureMutable();
            final CodecCapability opusCapability = (CodecCapability) opusEntry.instance();
            // Sets the codec type and ORs 1 into bitField0. Channels below uses presence bit 32,
            // and the E-AC-3 and AAC profile fields use 16.
            opusCapability.codecType = opusType.code;
            opusCapability.bitField0 |= 1;
            if (opusMultichannel != 0) {
                opusEntry.ensureMutable();
                final CodecCapability codecCapability = (CodecCapability) opusEntry.instance();
                codecCapability.bitField0 |= 32;
                // The multichannel case records presence bit 32 with channels 4.
                codecCapability.channels = 4;
            }
            final CodecCapability opusCapability2 = (CodecCapability) opusEntry.build();
            builder.ensureMutable();
            MediaCapabilitiesOuterClass$MediaCapabilities a2 = (MediaCapabilitiesOuterClass$MediaCapabilities) builder.instance();
            if (opusCapability2 == null) {
                throw null;
            }
            // Same copy-on-write handling of the repeated audio field as the video list.
            ProtoList audioCodecs = a2.audioCodecs;
            if (!audioCodecs.isMutable()) {
                a2.audioCodecs = ProtoMessageLite.mutableCopy(audioCodecs);
            }
            a2.audioCodecs.add(opusCapability2);
        }
        // Streaming data is fetched again for the E-AC-3 checks, with the same type-2 rule.
        VideoStreamingData videoStreamingData2;
        if (streamSelection.getType() == 2) {
            videoStreamingData2 = streamSelection.getStreamingData();
        } else {
            videoStreamingData2 = null;
        }
        // E-AC-3 gate. Without streaming data, flag 45823253 must be true and the selection type
        // must be 1, otherwise there is no E-AC-3 entry. With streaming data the selection must
        // report audio.
        eac3Checked: {
            if (videoStreamingData2 == null) {
                ExperimentAccessor flags = cacheContext.flags;
                if (flags.offset + 371 >= 0) {
                    boolean guardRead = FlagState.current.enabled;
                }
                boolean guardRead = FlagState.current.enabled;
                ConfigStore configStore = flags.configStore;
                if (configStore == null) {
                    break eac3Checked;
                }
                ClientConfig config;
                if (configStore.cachedConfig == null) {
                    ConfigStream configStream = configStore.configStream;
                    Object defaultConfig = ClientConfig.defaultInstance;
                    BlockingValueSubscriber subscriber = new SingleValueSubscriber();
                    try {
                        SubscribeHook hook = StreamHooks.onSubscribeHook;
                        configStream.subscribeActual(subscriber);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        StreamExceptions.throwIfFatal(e);
                        StreamHooks.onError(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                    Object result = subscriber.blockingGet();
                    config = (ClientConfig) (result != null ? result : defaultConfig);
                } else {
                    config = configStore.cachedConfig;
                }
                FlagMap experimentFlags = config.experimentFlags;
                if (experimentFlags == null) {
                    experimentFlags = FlagMap.defaultInstance;
                }
                FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(experimentFlags.values).get(45823253L);
                if (flagValue == null || flagValue.valueCase != 1 || !(Boolean) flagValue.value || streamSelection.getType() != 1) {
                    break eac3Checked;
                }
            }
            if (videoStreamingData2 == null || videoStreamingData2.hasAudio) {
                ExperimentAccessor flags = cacheContext.flags;
                int guard = flags.offset;
                if (guard + 29 >= 0) {
                    boolean guardRead = FlagState.current.enabled;
                }
                FlagState guardState = FlagState.current;
                boolean guardEnabled = guardState.enabled;
                // These flags come from configProvider.getConfig(), not the config store. Flags
                // 45368366 and 45370161 must both be true booleans, and device E-AC-3 support must
                // hold, before a format is chosen. Every other path leaves formatStream null,
                // which is still passed to the surround check.
                ConfigProvider configProvider = flags.configProvider;
                FormatStreamModel formatStream;
                if (configProvider != null) {
                    FlagMap experimentFlags = configProvider.getConfig().experimentFlags;
                    if (experimentFlags == null) {
                        experimentFlags = FlagMap.defaultInstance;
                    }
                    FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(experimentFlags.values).get(45368366L);
                    if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
                        guard += 38;
                        if (guard >= 0) {
                            boolean guardRead2 = guardState.enabled;
                        }
                        boolean guardRead2 = guardState.enabled;
                        FlagMap experimentFlags2 = configProvider.getConfig().experimentFlags;
                        if (experimentFlags2 == null) {
                            experimentFlags2 = FlagMap.defaultInstance;
                        }
                        FlagValue flagValue2 = (FlagValue) Collections.unmodifiableMap(experimentFlags2.values).get(45370161L);
                        if (flagValue2 != null && flagValue2.valueCase == 1 && (Boolean) flagValue2.value) {
                            Set emptySet3 = ImmutableSet.of();
                            // Device E-AC-3 check, using the same empty-set arguments as the Opus
                            // check.
                            if (cacheContext.isCodecSupported("eac3_supported", "audio/eac3", false, avcCodecsToExclude, emptySet3, CodecSetImpl.EMPTY, 0, !emptySet3.isEmpty())) {
                                if (videoStreamingData2 != null) {
                                    // Uses the CENC itag when the stream supports CENC, else the
                                    // plain itag, and looks it up among the stream's formats. With
                                    // no streaming data the static EAC3_FORMAT is used.
                                    final int eac3Itag = videoStreamingData2.supportsCenc ? DashFormat.DASH_FMP4_EAC3_51_HIGH_CENC.itag : DashFormat.DASH_FMP4_EAC3_51_HIGH.itag;
                                    formatStream = VideoStreamingData.findFormat(videoStreamingData2.formats, eac3Itag);
                                } else {
                                    formatStream = MediaCapabilitiesFactory.EAC3_FORMAT;
                                }
                            } else {
                                formatStream = null;
                            }
                        } else {
                            formatStream = null;
                        }
                    } else {
                        formatStream = null;
                    }
                } else {
                    formatStream = null;
                }
                // The entry is added only if the cache context accepts this format (possibly null)
                // for surround audio. It always carries profile 1 and channels 1.
                if (cacheContext.isSurroundAudioSupported(formatStream)) {
                    final CodecCapabilityBuilder eac3Entry = (CodecCapabilityBuilder) CodecCapability.defaultInstance.newBuilderForType();
                    AudioCodecType eacType = AudioCodecType.EAC3;
                    eac3Entry.ensureMutable();
                    final CodecCapability eac3Capability = (CodecCapability) eac3Entry.instance();
                    eac3Capability.codecType = eacType.code;
                    eac3Capability.bitField0 |= 1;
                    eac3Entry.ensureMutable();
                    final CodecCapability b2 = (CodecCapability) eac3Entry.instance();
                    b2.bitField0 |= 16;
                    b2.profile = 1;
                    eac3Entry.ensureMutable();
                    final CodecCapability b3 = (CodecCapability) eac3Entry.instance();
                    b3.bitField0 |= 32;
                    b3.channels = 1;
                    // Profile (presence bit 16) and channels (presence bit 32) are both set before
                    // build, so every E-AC-3 entry has both fields.
                    final CodecCapability eac3Capability2 = (CodecCapability) eac3Entry.build();
                    builder.ensureMutable();
                    MediaCapabilitiesOuterClass$MediaCapabilities a4 = (MediaCapabilitiesOuterClass$MediaCapabilities) builder.instance();
                    if (eac3Capability2 == null) {
                        throw null;
                    }
                    ProtoList audioCodecs = a4.audioCodecs;
                    if (!audioCodecs.isMutable()) {
                        a4.audioCodecs = ProtoMessageLite.mutableCopy(audioCodecs);
                    }
                    a4.audioCodecs.add(eac3Capability2);
                }
            }
        }
        // The AAC entry is always added, after Opus and E-AC-3. Audio entries therefore appear in
        // the order Opus, E-AC-3, AAC, xHE-AAC, for whichever of them apply.
        addAacCapability(cacheContext, streamSelection, builder);
        // xHE-AAC reads the separate mediaFlags source. Without a source there is no xHE-AAC
        // entry.
        ConfigCache mediaFlags = cacheContext.mediaFlags;
        if (mediaFlags.flagOffset + 112 >= 0) {
            boolean guardRead = FlagState.current.enabled;
        }
        boolean guardRead = FlagState.current.enabled;
        ClientConfigSource mediaConfigStore = mediaFlags.flagSource;
        if (mediaConfigStore != null) {
            ClientConfig config;
            // Cached-or-blocking read as above, using subscribe like the software VP9 config read.
            if (mediaConfigStore.cachedConfig == null) {
                ConfigStream configStream = mediaConfigStore.configStream;
                Object defaultConfig = ClientConfig.defaultInstance;
                BlockingValueSubscriber subscriber = new SingleValueSubscriber();
                configStream.subscribe(subscriber);
                Object result = subscriber.blockingGet();
                config = (ClientConfig) (result != null ? result : defaultConfig);
            } else {
                config = mediaConfigStore.cachedConfig;
            }
            FlagMap experimentFlags = config.experimentFlags;
            if (experimentFlags == null) {
                experimentFlags = FlagMap.defaultInstance;
            }
            // Flag 45628168 must be a true boolean. The support check then passes 42 where the
            // H.264 and Opus checks pass 0.
            FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(experimentFlags.values).get(45628168L);
            if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
                final Set emptySet6 = ImmutableSet.of();
                final boolean codecSupported = cacheContext.isCodecSupported("xheaac_supported", "audio/mp4a-latm", false, avcCodecsToExclude, emptySet6, CodecSetImpl.EMPTY, 42, !emptySet6.isEmpty());
                if (codecSupported) {
                    final CodecCapabilityBuilder aacEntry = (CodecCapabilityBuilder) CodecCapability.defaultInstance.newBuilderForType();
                    final AudioCodecType xheaacType = AudioCodecType.XHEAAC;
                    aacEntry.ensureMutable();
                    final CodecCapability c6 = (CodecCapability) aacEntry.instance();
                    c6.codecType = xheaacType.code;
                    c6.bitField0 |= 1;
                    // The xHE-AAC entry carries only the codec type, with no profile or channels.
                    final CodecCapability aacCapability4 = (CodecCapability) aacEntry.build();
                    builder.ensureMutable();
                    final MediaCapabilitiesOuterClass$MediaCapabilities mediaCapabilities2 = (MediaCapabilitiesOuterClass$MediaCapabilities) builder.instance();
                    if (aacCapability4 == null) {
                        throw null;
                    }
                    ProtoList audioCodecs = mediaCapabilities2.audioCodecs;
                    if (!audioCodecs.isMutable()) {
                        mediaCapabilities2.audioCodecs = ProtoMessageLite.mutableCopy(audioCodecs);
                    }
                    mediaCapabilities2.audioCodecs.add(aacCapability4);
                }
            }
        }
        // A limit of 0 or less leaves maxFrameRate unset. For example, 60 sets presence bit 0x2
        // and stores 60.
        final int maxFrameRateLimit = cacheContext.getMaxFrameRateLimit();
        if (maxFrameRateLimit > 0) {
            builder.ensureMutable();
            final MediaCapabilitiesOuterClass$MediaCapabilities e5 = (MediaCapabilitiesOuterClass$MediaCapabilities) builder.instance();
            e5.bitField0 |= 0x2;
            e5.maxFrameRate = maxFrameRateLimit;
        }
        return (MediaCapabilitiesOuterClass$MediaCapabilities) builder.build();
    }

    static {
        // Builds AAC_FORMAT and then EAC3_FORMAT with the same fields: itag and MIME type from the
        // matching DashFormat, bitrate 393216, channel count 6 and sample rate 48000. Each field
        // also sets its own presence bit (0x1, 0x4 and 0x8 in presenceBits, 0x1 in bitField1).
        final FormatStreamBuilder formatStreamBuilder = (FormatStreamBuilder) FormatStreamProto.defaultInstance.newBuilderForType();
        final int itag = DashFormat.DASH_FMP4_AAC_51_HIGH.itag;
        formatStreamBuilder.ensureMutable();
        final FormatStreamProto formatStream = (FormatStreamProto) formatStreamBuilder.instance();
        formatStream.presenceBits |= 0x1;
        formatStream.itag = itag;
        final String mimeType = DashFormat.DASH_FMP4_AAC_51_HIGH.mimeType;
        formatStreamBuilder.ensureMutable();
        final FormatStreamProto formatStream2 = (FormatStreamProto) formatStreamBuilder.instance();
        // A null MIME type throws NullPointerException during static initialization, so the class
        // fails to initialize with ExceptionInInitializerError.
        if (mimeType == null) {
            throw null;
        }
        formatStream2.presenceBits |= 0x4;
        formatStream2.mimeType = mimeType;
        final FormatStreamBuilder formatStreamBuilder2 = formatStreamBuilder;
        formatStreamBuilder2.ensureMutable();
        final FormatStreamProto formatStream3 = (FormatStreamProto) formatStreamBuilder2.instance();
        formatStream3.presenceBits |= 0x8;
        formatStream3.bitrate = 393216;
        formatStreamBuilder2.ensureMutable();
        final FormatStreamProto formatStream4 = (FormatStreamProto) formatStreamBuilder2.instance();
        formatStream4.bitField1 |= 0x1;
        formatStream4.channelCount = 6;
        formatStreamBuilder2.ensureMutable();
        final FormatStreamProto formatStream5 = (FormatStreamProto) formatStreamBuilder2.instance();
        // Integer.MIN_VALUE is bit 31 of presenceBits and marks sampleRate present. channelCount uses
        // bit 0 of bitField1.
        formatStream5.presenceBits |= Integer.MIN_VALUE;
        formatStream5.sampleRate = 48000L;
        // The three trailing constructor arguments are null, false and null; the data comes from
        // the built proto.
        AAC_FORMAT = new FormatStreamModel((FormatStreamProto) formatStreamBuilder2.build(), null, false, null);
        final FormatStreamBuilder formatStreamBuilder3 = (FormatStreamBuilder) FormatStreamProto.defaultInstance.newBuilderForType();
        // The E-AC-3 template repeats the AAC steps, using DASH_FMP4_EAC3_51_HIGH for itag and
        // MIME type.
        DashFormat eac3Format = DashFormat.DASH_FMP4_EAC3_51_HIGH;
        final int itag2 = eac3Format.itag;
        formatStreamBuilder3.ensureMutable();
        final FormatStreamProto formatStream6 = (FormatStreamProto) formatStreamBuilder3.instance();
        formatStream6.presenceBits |= 0x1;
        formatStream6.itag = itag2;
        final String mimeType2 = eac3Format.mimeType;
        formatStreamBuilder3.ensureMutable();
        final FormatStreamProto formatStream7 = (FormatStreamProto) formatStreamBuilder3.instance();
        if (mimeType2 == null) {
            throw null;
        }
        formatStream7.presenceBits |= 0x4;
        formatStream7.mimeType = mimeType2;
        formatStreamBuilder3.ensureMutable();
        final FormatStreamProto formatStream8 = (FormatStreamProto) formatStreamBuilder3.instance();
        formatStream8.presenceBits |= 0x8;
        formatStream8.bitrate = 393216;
        formatStreamBuilder3.ensureMutable();
        final FormatStreamProto formatStream9 = (FormatStreamProto) formatStreamBuilder3.instance();
        formatStream9.bitField1 |= 0x1;
        formatStream9.channelCount = 6;
        formatStreamBuilder3.ensureMutable();
        final FormatStreamProto formatStream10 = (FormatStreamProto) formatStreamBuilder3.instance();
        formatStream10.presenceBits |= Integer.MIN_VALUE;
        formatStream10.sampleRate = 48000L;
        EAC3_FORMAT = new FormatStreamModel((FormatStreamProto) formatStreamBuilder3.build(), null, false, null);
    }

    /**
     * Appends one AAC entry to the builder's audio list. The only thing decided here is whether
     * that entry carries the surround channel field.
     */
    private static void addAacCapability(final CacheContext cacheContext, final StreamSelection streamSelection, final MediaCapabilitiesBuilder builder) {
        int type = streamSelection.getType();
        FormatStreamModel aacFormatStream = null;
        VideoStreamingData videoStreamingData;
        if (type == 2) {
            videoStreamingData = streamSelection.getStreamingData();
        } else {
            videoStreamingData = null;
        }
        boolean surroundAudioSupported;
        surroundChecked: {
            // Surround can succeed in two ways. Either the streaming data reports AAC surround, or
            // there is no such report and flag 45823253 is true with selection type 1. Type-2 data
            // without the report always ends false here, because the type check fails.
            if (videoStreamingData == null || !videoStreamingData.hasAacSurround) {
                ExperimentAccessor flags = cacheContext.flags;
                if (flags.offset + 371 >= 0) {
                    boolean guardRead = FlagState.current.enabled;
                }
                boolean guardRead = FlagState.current.enabled;
                ConfigStore configStore = flags.configStore;
                // Set before the store check, so the break taken for a missing store leaves
                // surround false.
                surroundAudioSupported = false;
                if (configStore == null) {
                    break surroundChecked;
                }
                ClientConfig config;
                if (configStore.cachedConfig == null) {
                    ConfigStream configStream = configStore.configStream;
                    Object defaultConfig = ClientConfig.defaultInstance;
                    BlockingValueSubscriber subscriber = new SingleValueSubscriber();
                    try {
                        SubscribeHook hook = StreamHooks.onSubscribeHook;
                        configStream.subscribeActual(subscriber);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        StreamExceptions.throwIfFatal(e);
                        StreamHooks.onError(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                    Object result = subscriber.blockingGet();
                    config = (ClientConfig) (result != null ? result : defaultConfig);
                } else {
                    config = configStore.cachedConfig;
                }
                FlagMap experimentFlags = config.experimentFlags;
                if (experimentFlags == null) {
                    experimentFlags = FlagMap.defaultInstance;
                }
                FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(experimentFlags.values).get(45823253L);
                if (flagValue == null || flagValue.valueCase != 1 || !(Boolean) flagValue.value || streamSelection.getType() != 1) {
                    break surroundChecked;
                }
            }
            ExperimentAccessor flags = cacheContext.flags;
            int guard = flags.offset;
            if (guard + 29 >= 0) {
                boolean guardRead = FlagState.current.enabled;
            }
            FlagState guardState = FlagState.current;
            boolean guardEnabled = guardState.enabled;
            // Provider flags 45368366 and 45370176 then choose the format; the second key differs
            // from the E-AC-3 path. If either flag is off, aacFormatStream stays null and is still
            // passed to the surround check.
            ConfigProvider configProvider = flags.configProvider;
            if (configProvider != null) {
                FlagMap experimentFlags = configProvider.getConfig().experimentFlags;
                if (experimentFlags == null) {
                    experimentFlags = FlagMap.defaultInstance;
                }
                FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(experimentFlags.values).get(45368366L);
                if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
                    guard += 40;
                    if (guard >= 0) {
                        boolean guardRead2 = guardState.enabled;
                    }
                    boolean guardRead2 = guardState.enabled;
                    FlagMap experimentFlags2 = configProvider.getConfig().experimentFlags;
                    if (experimentFlags2 == null) {
                        experimentFlags2 = FlagMap.defaultInstance;
                    }
                    FlagValue flagValue2 = (FlagValue) Collections.unmodifiableMap(experimentFlags2.values).get(45370176L);
                    if (flagValue2 != null && flagValue2.valueCase == 1 && (Boolean) flagValue2.value) {
                        if (videoStreamingData != null) {
                            // Uses the CENC itag when supportsCenc is set, else the plain itag,
                            // looked up in the stream's formats. Without streaming data the static
                            // AAC_FORMAT is used.
                            final int aacItag = videoStreamingData.supportsCenc ? DashFormat.DASH_FMP4_AAC_51_HIGH_CENC.itag : DashFormat.DASH_FMP4_AAC_51_HIGH.itag;
                            aacFormatStream = VideoStreamingData.findFormat(videoStreamingData.formats, aacItag);
                        } else {
                            aacFormatStream = MediaCapabilitiesFactory.AAC_FORMAT;
                        }
                    }
                }
            }
            // The cache context decides from this format, which may be null.
            surroundAudioSupported = cacheContext.isSurroundAudioSupported(aacFormatStream);
        }
        final CodecCapabilityBuilder aacEntry = (CodecCapabilityBuilder) CodecCapability.defaultInstance.newBuilderForType();
        AudioCodecType aacType = AudioCodecType.AAC;
        aacEntry.ensureMutable();
        final CodecCapability aacCapability = (CodecCapability) aacEntry.instance();
        aacCapability.codecType = aacType.code;
        aacCapability.bitField0 |= 1;
        aacEntry.ensureMutable();
        final CodecCapability aacCapability2 = (CodecCapability) aacEntry.instance();
        aacCapability2.bitField0 |= 16;
        // Profile 1, with presence bit 16, is set on every AAC entry, whether or not surround
        // applies.
        aacCapability2.profile = 1;
        if (surroundAudioSupported) {
            aacEntry.ensureMutable();
            final CodecCapability c5 = (CodecCapability) aacEntry.instance();
            c5.bitField0 |= 32;
            // Surround adds presence bit 32 with channels 1, the same values the E-AC-3 entry
            // uses.
            c5.channels = 1;
        }
        final CodecCapability aacCapability3 = (CodecCapability) aacEntry.build();
        builder.ensureMutable();
        final MediaCapabilitiesOuterClass$MediaCapabilities mediaCapabilities = (MediaCapabilitiesOuterClass$MediaCapabilities) builder.instance();
        MediaCapabilitiesOuterClass$MediaCapabilities defaultCapabilities = MediaCapabilitiesOuterClass$MediaCapabilities.defaultInstance;
        if (aacCapability3 == null) {
            throw null;
        }
        // Same copy-on-write handling of the repeated audio field as in the main method.
        ProtoList audioCodecs = mediaCapabilities.audioCodecs;
        if (!audioCodecs.isMutable()) {
            mediaCapabilities.audioCodecs = ProtoMessageLite.mutableCopy(audioCodecs);
        }
        mediaCapabilities.audioCodecs.add(aacCapability3);
    }
}
