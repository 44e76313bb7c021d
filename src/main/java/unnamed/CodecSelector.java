/*
 * Picks a media codec from an ordered candidate list for a MIME type, and answers two
 * codec-capability questions. selectCodec reads boolean flags from two config sources on the
 * CacheContext. One flag on the cookieHelper source chooses between a ranked selection, which can
 * fall back to a codec-set rank winner, and a first-match scan. Flags on the authServiceProvider
 * source change how preferred decoders and software codecs are filtered. Both paths share
 * isAllowedForPlayback and the profile/level rule in supportsProfileLevel. getMaxFrameRate stands
 * apart and reads only the given VideoCapabilities.
 */
package unnamed;

import android.media.MediaCodecInfo.CodecProfileLevel;
import android.media.MediaCodecInfo.VideoCapabilities;
import android.os.Build;
import android.util.Range;

import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;

import java.util.Collections;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class CodecSelector {
    /**
     * Returns the chosen codec info, or null when nothing fits. Candidates are always taken in
     * codecList order, and a name in excludedCodecs is never returned. codecSet serves both as a
     * membership test and as a map from name to Integer rank. The profile and preferSoftware
     * parameters are overwritten locally: for AVC the profile becomes 2, and preferSoftware is
     * recomputed unless flag 45859003 is on. Every flag read may subscribe to a config stream and
     * await its result.
     */
    public static MediaCodecInfo selectCodec(CacheContext context, String mimeType, Set excludedCodecs, Set preferredDecoders, CodecSet codecSet, int profile, List codecList, boolean requireHardware, boolean preferSoftware) {
        // Primary flag source. Its experimentValues supply flag 45859003 here and in both video
        // paths, and isAllowedForPlayback reads flag 45781240 from the same source. A null
        // experimentValues makes every primary flag count as off.
        ExperimentFlags setModel = context.authServiceProvider;
        int primaryIndex = setModel.counter + 525;
        if (primaryIndex >= 0) {
            boolean currentEnabled = FlagState.current.enabled;
        }
        FlagState flagState = FlagState.current;
        boolean flagEnabled = flagState.enabled;
        ExperimentValues experimentValues = setModel.experimentValues;
        preferredCheck: {
            if (experimentValues != null) {
                ClientConfig experimentConfig2;
                // A cached config is used as it is; otherwise the config stream is subscribed with
                // a fresh ResultHolderImpl and its result awaited. This method never fills
                // cachedConfig itself, so every uncached read subscribes again.
                if (experimentValues.cachedConfig == null) {
                    ConfigStream configSource = experimentValues.configSource;
                    Object fallback = ClientConfig.defaultInstance;
                    ResultHolder resultHolder = new ResultHolderImpl();
                    try {
                        SubscribeHook subscribeHook = StreamHooks.subscribeHook;
                        configSource.subscribeActual(resultHolder);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        ErrorReporter.throwIfFatal(e);
                        StreamHooks.onError(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                    Object result = resultHolder.awaitResult();
                    // A null result falls back to ClientConfig.defaultInstance, so a missing
                    // config behaves like the default one instead of failing.
                    experimentConfig2 = (ClientConfig) (result != null ? result : fallback);
                } else {
                    experimentConfig2 = experimentValues.cachedConfig;
                }
                ExperimentConfig experimentConfig = experimentConfig2.flagConfig;
                // A config without a flag map falls back to ExperimentConfig.defaultInstance, so
                // the map lookup below never starts from a null config.
                if (experimentConfig == null) {
                    experimentConfig = ExperimentConfig.defaultInstance;
                }
                experimentConfig.getClass();
                ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45859003L);
                // A flag counts as on only when an entry exists, its valueCase is 1 and its value
                // is Boolean true; a missing entry, another value case or false all mean off.
                // Every flag test in this class uses this same rule.
                if (configValue != null && configValue.valueCase == 1 && (Boolean) configValue.value) {
                    // With the flag on, the caller's preferSoftware is kept as passed instead of
                    // being derived from preferredDecoders.
                    break preferredCheck;
                }
            }
            // Without the flag, software preference follows whether preferred decoders were given.
            if (!preferredDecoders.isEmpty()) {
                preferSoftware = true;
            } else {
                preferSoftware = false;
            }
        }
        // Secondary flag source. If flag 45647777 on it is on, the ranked path below runs and
        // returns directly; if its experimentValues is null or the flag is off, control falls
        // through to the first-match scan after this block.
        ExperimentFlags secondarySource = context.cookieHelper;
        int secondaryIndex = secondarySource.counter;
        if (secondaryIndex + 229 >= 0) {
            boolean currentEnabled = flagState.enabled;
        }
        boolean secondaryEnabled = flagState.enabled;
        ExperimentValues secondaryValues = secondarySource.experimentValues;
        // Stays null throughout the ranked path, so a choice that carries no codec returns null;
        // only the first-match scan assigns it.
        MediaCodecInfo selected = null;
        if (secondaryValues != null) {
            ClientConfig secondaryConfig;
            if (secondaryValues.cachedConfig == null) {
                ConfigStream configSource = secondaryValues.configSource;
                Object fallback = ClientConfig.defaultInstance;
                ResultHolder resultHolder = new ResultHolderImpl();
                try {
                    SubscribeHook subscribeHook = StreamHooks.subscribeHook;
                    configSource.subscribeActual(resultHolder);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    ErrorReporter.throwIfFatal(e);
                    StreamHooks.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object result = resultHolder.awaitResult();
                secondaryConfig = (ClientConfig) (result != null ? result : fallback);
            } else {
                secondaryConfig = secondaryValues.cachedConfig;
            }
            ExperimentConfig secondaryFlagConfig = secondaryConfig.flagConfig;
            if (secondaryFlagConfig == null) {
                secondaryFlagConfig = ExperimentConfig.defaultInstance;
            }
            secondaryFlagConfig.getClass();
            ConfigValue choiceValue = (ConfigValue) Collections.unmodifiableMap(secondaryFlagConfig.values).get(45647777L);
            if (choiceValue != null && choiceValue.valueCase == 1 && (Boolean) choiceValue.value) {
                // choose is a labeled block, and every branch leaves it with exactly one
                // CodecChoice assigned.
                CodecChoice choice;
                choose: {
                    // Audio MIME types take the first codec in list order that is not excluded and
                    // passes supportsProfileLevel with the caller's profile and no level bound.
                    // codecSet, preferredDecoders and requireHardware play no part in this branch.
                    if (mimeType.startsWith("audio")) {
                        Iterator iterator = codecList.iterator();
                        MediaCodecInfo candidate;
                        do {
                            if (!iterator.hasNext()) {
                                choice = NoCodecChoice.INSTANCE;
                                break choose;
                            }
                            candidate = (MediaCodecInfo) iterator.next();
                        } while (excludedCodecs.contains(candidate.name) || !supportsProfileLevel(candidate, profile, 0));
                        candidate.getClass();
                        choice = new AudioCodecChoice(candidate);
                    } else {
                        // For video/avc, compared without regard to case, the profile is forced to
                        // 2 and a minimum level of 64 is required, whatever profile the caller
                        // passed. Other video types use the caller's profile and no level bound.
                        // Example: profile 0 with "VIDEO/AVC" is checked as profile 2 with a level
                        // of at least 64.
                        boolean isAvc = "video/avc".equalsIgnoreCase(mimeType);
                        int codecRank;
                        if (true != isAvc) {
                            codecRank = 0;
                        } else {
                            codecRank = 64;
                        }
                        if (true == isAvc) {
                            profile = 2;
                        }
                        // Best ranked fallback so far. It is used only if no codec produces an
                        // immediate match during the loop.
                        MediaCodecInfo bestCodec = null;
                        for (MediaCodecInfo codecInfo : (List<MediaCodecInfo>) codecList) {
                            String name = codecInfo.name;
                            if (!excludedCodecs.contains(name)) {
                                int loopIndex;
                                if ((loopIndex = secondaryIndex + 207) >= 0) {
                                    boolean currentEnabled = flagState.enabled;
                                }
                                boolean loopEnabled = flagState.enabled;
                                ClientConfig loopConfig;
                                // The secondary config is read again for every candidate, and a
                                // new subscription is made each time no cached config exists.
                                if (secondaryValues.cachedConfig == null) {
                                    ConfigStream configSource = secondaryValues.configSource;
                                    Object fallback = ClientConfig.defaultInstance;
                                    ResultHolder resultHolder = new ResultHolderImpl();
                                    configSource.subscribe(resultHolder);
                                    Object result = resultHolder.awaitResult();
                                    if (result != null) {
                                        fallback = result;
                                    }
                                    loopConfig = (ClientConfig) fallback;
                                } else {
                                    loopConfig = secondaryValues.cachedConfig;
                                }
                                ExperimentConfig loopFlagConfig = loopConfig.flagConfig;
                                if (loopFlagConfig == null) {
                                    loopFlagConfig = ExperimentConfig.defaultInstance;
                                }
                                loopFlagConfig.getClass();
                                Map flagsById = Collections.unmodifiableMap(loopFlagConfig.values);
                                Long softwareFlagId = 45632537L;
                                ConfigValue softwareValue = (ConfigValue) flagsById.get(softwareFlagId);
                                ranked: {
                                    // Gate for an immediate match. When flag 45632537 is on and
                                    // the API level is at least 29, only codecs not marked
                                    // softwareOnly pass; otherwise only codecs absent from
                                    // codecSet pass. Example: on API 28, a codec named in codecSet
                                    // is never an immediate match, only a ranking candidate.
                                    if ((softwareValue != null && softwareValue.valueCase == 1 && ((Boolean) softwareValue.value).booleanValue()
                                            && Build.VERSION.SDK_INT >= 29) ? !codecInfo.softwareOnly : !codecSet.containsKey(name)) {
                                        if (primaryIndex >= 0) {
                                            boolean currentEnabled = flagState.enabled;
                                        }
                                        boolean rankedEnabled = flagState.enabled;
                                        if (experimentValues != null) {
                                            ClientConfig primaryConfig;
                                            if (experimentValues.cachedConfig == null) {
                                                ConfigStream configSource = experimentValues.configSource;
                                                Object fallback = ClientConfig.defaultInstance;
                                                ResultHolder resultHolder = new ResultHolderImpl();
                                                configSource.subscribe(resultHolder);
                                                Object result = resultHolder.awaitResult();
                                                if (result != null) {
                                                    fallback = result;
                                                }
                                                primaryConfig = (ClientConfig) fallback;
                                            } else {
                                                primaryConfig = experimentValues.cachedConfig;
                                            }
                                            ExperimentConfig primaryFlagConfig = primaryConfig.flagConfig;
                                            if (primaryFlagConfig == null) {
                                                primaryFlagConfig = ExperimentConfig.defaultInstance;
                                            }
                                            primaryFlagConfig.getClass();
                                            ConfigValue preferredValue = (ConfigValue) Collections.unmodifiableMap(primaryFlagConfig.values).get(45859003L);
                                            // With flag 45859003 on, a codec listed in
                                            // preferredDecoders is not returned immediately and is
                                            // left to the ranking step.
                                            if (preferredValue != null && preferredValue.valueCase == 1 && (Boolean) preferredValue.value && preferredDecoders.contains(name)) {
                                                break ranked;
                                            }
                                        }
                                        // The first codec in list order that passes the gate,
                                        // isAllowedForPlayback and the profile/level check ends
                                        // the search at once, even if a ranked candidate was
                                        // already recorded.
                                        if (isAllowedForPlayback(codecInfo, context, preferredDecoders) && supportsProfileLevel(codecInfo, profile, codecRank)) {
                                            codecInfo.getClass();
                                            choice = new MatchingCodecChoice(codecInfo);
                                            break choose;
                                        }
                                    }
                                }
                                int acceptAny;
                                // When requireHardware is false, ranking is limited to codecs in
                                // codecSet, and only while preferSoftware is false. When
                                // requireHardware is true, acceptAny lets every codec that meets
                                // the profile/level check be ranked.
                                if (!requireHardware) {
                                    if (loopIndex >= 0) {
                                        boolean currentEnabled = flagState.enabled;
                                    }
                                    boolean skipEnabled = flagState.enabled;
                                    ClientConfig skipConfig;
                                    if (secondaryValues.cachedConfig == null) {
                                        ConfigStream configSource = secondaryValues.configSource;
                                        Object fallback = ClientConfig.defaultInstance;
                                        ResultHolder resultHolder = new ResultHolderImpl();
                                        configSource.subscribe(resultHolder);
                                        Object result = resultHolder.awaitResult();
                                        if (result != null) {
                                            fallback = result;
                                        }
                                        skipConfig = (ClientConfig) fallback;
                                    } else {
                                        skipConfig = secondaryValues.cachedConfig;
                                    }
                                    ExperimentConfig skipFlagConfig = skipConfig.flagConfig;
                                    if (skipFlagConfig == null) {
                                        skipFlagConfig = ExperimentConfig.defaultInstance;
                                    }
                                    skipFlagConfig.getClass();
                                    ConfigValue skipValue = (ConfigValue) Collections.unmodifiableMap(skipFlagConfig.values).get(softwareFlagId);
                                    // With flag 45632537 on and API level 29 or higher, codecs not
                                    // marked softwareOnly are kept out of ranking; they could only
                                    // have won through the immediate-match gate above.
                                    if (skipValue != null && skipValue.valueCase == 1 && (Boolean) skipValue.value
                                            && Build.VERSION.SDK_INT >= 29 && !codecInfo.softwareOnly) {
                                        continue;
                                    }
                                    acceptAny = 0;
                                } else {
                                    acceptAny = 1;
                                }
                                // A codec is eligible for ranking if acceptAny is set, or if
                                // preferSoftware is false and codecSet has an entry for the name;
                                // either way it must also meet the profile/level check.
                                if ((acceptAny != 0 || !preferSoftware && codecSet.containsKey(name)) && supportsProfileLevel(codecInfo, profile, codecRank)) {
                                    if (bestCodec != null) {
                                        // A lower rank wins; codecs without a rank come last.
                                        String bestName = bestCodec.name;
                                        // A missing rank is read as Integer.MAX_VALUE on both
                                        // sides of the comparison.
                                        Object rank = Integer.MAX_VALUE;
                                        Object bestRank = codecSet.get(bestName);
                                        if (bestRank == null) {
                                            bestRank = rank;
                                        }
                                        int bestValue = (Integer) bestRank;
                                        Object candidateRank = codecSet.get(name);
                                        if (candidateRank != null) {
                                            rank = candidateRank;
                                        }
                                        // Example: the best so far has rank 3 and the candidate
                                        // has rank 1; 1 >= 3 is false, so the candidate replaces
                                        // it. An equal rank keeps the earlier codec, and so do two
                                        // unranked codecs, since both read as Integer.MAX_VALUE.
                                        if (((Integer) rank).intValue() >= bestValue) {
                                            continue;
                                        }
                                    }
                                    bestCodec = codecInfo;
                                }
                            }
                        }
                        // With no eligible candidate the choice is NoCodecChoice.INSTANCE.
                        if (bestCodec != null) {
                            choice = new RankedCodecChoice(bestCodec);
                        } else {
                            choice = NoCodecChoice.INSTANCE;
                        }
                    }
                }
                // Kind 1 carries no codec; the other kinds each carry one.
                int kind = choice.kind() - 1;
                // A kind() of 2 returns audioCodec() and 3 returns matchingCodec(); any value
                // other than 1 returns rankedCodec(). Once flag 45647777 is on, the ranked path
                // never falls through to the first-match scan.
                if (kind != 0) {
                    if (kind != 1) {
                        if (kind != 2) {
                            return choice.rankedCodec();
                        }
                        return choice.matchingCodec();
                    }
                    return choice.audioCodec();
                }
                return selected;
            }
        }
        // First-match scan, reached only when the ranked path is off. It applies the same AVC
        // profile and level override as the ranked path.
        boolean isAvc = "video/avc".equalsIgnoreCase(mimeType);
        int codecRank;
        if (true != isAvc) {
            codecRank = 0;
        } else {
            codecRank = 64;
        }
        if (true == isAvc) {
            profile = 2;
        }
        // Codecs are visited in list order and the first one that survives every filter is
        // returned. Here codecSet ranks are never compared; only membership matters.
        for (MediaCodecInfo codecInfo : (List<MediaCodecInfo>) codecList) {
            String name = codecInfo.name;
            if (primaryIndex >= 0) {
                boolean currentEnabled = flagState.enabled;
            }
            boolean loopEnabled = flagState.enabled;
            boolean allowPreferred;
            // allowPreferred: with flag 45859003 on, it is true unless preferSoftware is false and
            // codecSet contains this name. With the flag off, or with no primary config, it equals
            // preferSoftware. Example: preferSoftware false, a name in codecSet and the flag on
            // give false.
            if (experimentValues != null) {
                ClientConfig primaryConfig;
                if (experimentValues.cachedConfig == null) {
                    ConfigStream configSource = experimentValues.configSource;
                    Object fallback = ClientConfig.defaultInstance;
                    ResultHolder resultHolder = new ResultHolderImpl();
                    try {
                        SubscribeHook subscribeHook = StreamHooks.subscribeHook;
                        configSource.subscribeActual(resultHolder);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        ErrorReporter.throwIfFatal(e);
                        StreamHooks.onError(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                    Object result = resultHolder.awaitResult();
                    if (result != null) {
                        fallback = result;
                    }
                    primaryConfig = (ClientConfig) fallback;
                } else {
                    primaryConfig = experimentValues.cachedConfig;
                }
                ExperimentConfig primaryFlagConfig = primaryConfig.flagConfig;
                if (primaryFlagConfig == null) {
                    primaryFlagConfig = ExperimentConfig.defaultInstance;
                }
                primaryFlagConfig.getClass();
                ConfigValue preferredValue = (ConfigValue) Collections.unmodifiableMap(primaryFlagConfig.values).get(45859003L);
                if (preferredValue != null && preferredValue.valueCase == 1 && (Boolean) preferredValue.value) {
                    if (!preferSoftware && codecSet.containsKey(name)) {
                        allowPreferred = false;
                    } else {
                        allowPreferred = true;
                    }
                } else {
                    allowPreferred = preferSoftware;
                }
            } else {
                allowPreferred = preferSoftware;
            }
            int acceptAny;
            // Without requireHardware, a video codec marked softwareOnly is skipped when flag
            // 45632537 is on, the API level is at least 29 and allowPreferred is true. With
            // requireHardware set, acceptAny turns off this skip and both filters below.
            if (!requireHardware) {
                if (secondaryIndex + 207 >= 0) {
                    boolean currentEnabled = flagState.enabled;
                }
                boolean skipEnabled = flagState.enabled;
                if (secondaryValues != null) {
                    ClientConfig skipConfig;
                    if (secondaryValues.cachedConfig == null) {
                        ConfigStream configSource = secondaryValues.configSource;
                        Object fallback = ClientConfig.defaultInstance;
                        ResultHolder resultHolder = new ResultHolderImpl();
                        try {
                            SubscribeHook subscribeHook = StreamHooks.subscribeHook;
                            configSource.subscribeActual(resultHolder);
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            ErrorReporter.throwIfFatal(e);
                            StreamHooks.onError(e);
                            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            npe.initCause(e);
                            throw npe;
                        }
                        Object result = resultHolder.awaitResult();
                        if (result != null) {
                            fallback = result;
                        }
                        skipConfig = (ClientConfig) fallback;
                    } else {
                        skipConfig = secondaryValues.cachedConfig;
                    }
                    ExperimentConfig skipFlagConfig = skipConfig.flagConfig;
                    if (skipFlagConfig == null) {
                        skipFlagConfig = ExperimentConfig.defaultInstance;
                    }
                    skipFlagConfig.getClass();
                    ConfigValue skipValue = (ConfigValue) Collections.unmodifiableMap(skipFlagConfig.values).get(45632537L);
                    // The video test uses the codec's own mimeType, not the requested one.
                    if (skipValue != null && skipValue.valueCase == 1 && (Boolean) skipValue.value && Build.VERSION.SDK_INT >= 29
                            && codecInfo.mimeType.startsWith("video") && allowPreferred && codecInfo.softwareOnly) {
                        continue;
                    }
                }
                acceptAny = 0;
            } else {
                acceptAny = 1;
            }
            // The exclusion test comes after the skip check, so the flags above are read even for
            // codecs that are then ignored.
            if (!excludedCodecs.contains(name)) {
                preferredFilter: {
                    // Codecs named in preferredDecoders are skipped, except when flag 45859003 is
                    // on and allowPreferred is false; in that case the preferredDecoders check is
                    // bypassed.
                    if (acceptAny == 0) {
                        if (primaryIndex >= 0) {
                            boolean currentEnabled = flagState.enabled;
                        }
                        boolean filterEnabled = flagState.enabled;
                        if (experimentValues != null) {
                            ClientConfig filterConfig;
                            if (experimentValues.cachedConfig == null) {
                                ConfigStream configSource = experimentValues.configSource;
                                Object fallback = ClientConfig.defaultInstance;
                                ResultHolder resultHolder = new ResultHolderImpl();
                                try {
                                    SubscribeHook subscribeHook = StreamHooks.subscribeHook;
                                    configSource.subscribeActual(resultHolder);
                                } catch (NullPointerException e) {
                                    throw e;
                                } catch (Throwable e) {
                                    ErrorReporter.throwIfFatal(e);
                                    StreamHooks.onError(e);
                                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                    npe.initCause(e);
                                    throw npe;
                                }
                                Object result = resultHolder.awaitResult();
                                if (result != null) {
                                    fallback = result;
                                }
                                filterConfig = (ClientConfig) fallback;
                            } else {
                                filterConfig = experimentValues.cachedConfig;
                            }
                            ExperimentConfig filterFlagConfig = filterConfig.flagConfig;
                            if (filterFlagConfig == null) {
                                filterFlagConfig = ExperimentConfig.defaultInstance;
                            }
                            filterFlagConfig.getClass();
                            ConfigValue filterValue = (ConfigValue) Collections.unmodifiableMap(filterFlagConfig.values).get(45859003L);
                            if (filterValue != null && filterValue.valueCase == 1 && (Boolean) filterValue.value) {
                                if (!allowPreferred) {
                                    allowPreferred = false;
                                    break preferredFilter;
                                }
                                allowPreferred = true;
                            }
                        }
                        if (preferredDecoders.contains(name)) {
                            continue;
                        }
                    }
                }
                playbackFilter: {
                    // isAllowedForPlayback must pass, unless flag 45859003 is on and
                    // allowPreferred is false, which exempts the codec from the check.
                    // preferredDecoders is passed to it as its deprioritized set.
                    if (acceptAny == 0) {
                        if (primaryIndex >= 0) {
                            boolean currentEnabled = flagState.enabled;
                        }
                        boolean filterEnabled = flagState.enabled;
                        if (experimentValues != null) {
                            ClientConfig filterConfig;
                            if (experimentValues.cachedConfig == null) {
                                ConfigStream configSource = experimentValues.configSource;
                                Object fallback = ClientConfig.defaultInstance;
                                ResultHolder resultHolder = new ResultHolderImpl();
                                try {
                                    SubscribeHook subscribeHook = StreamHooks.subscribeHook;
                                    configSource.subscribeActual(resultHolder);
                                } catch (NullPointerException e) {
                                    throw e;
                                } catch (Throwable e) {
                                    ErrorReporter.throwIfFatal(e);
                                    StreamHooks.onError(e);
                                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                    npe.initCause(e);
                                    throw npe;
                                }
                                Object result = resultHolder.awaitResult();
                                if (result != null) {
                                    fallback = result;
                                }
                                filterConfig = (ClientConfig) fallback;
                            } else {
                                filterConfig = experimentValues.cachedConfig;
                            }
                            ExperimentConfig filterFlagConfig = filterConfig.flagConfig;
                            if (filterFlagConfig == null) {
                                filterFlagConfig = ExperimentConfig.defaultInstance;
                            }
                            filterFlagConfig.getClass();
                            ConfigValue filterValue = (ConfigValue) Collections.unmodifiableMap(filterFlagConfig.values).get(45859003L);
                            if (filterValue != null && filterValue.valueCase == 1 && (Boolean) filterValue.value && !allowPreferred) {
                                break playbackFilter;
                            }
                        }
                        // A codec rejected here is skipped outright, and the scan goes on to the
                        // next one.
                        if (!isAllowedForPlayback(codecInfo, context, preferredDecoders)) {
                            continue;
                        }
                    }
                }
                profileFilter: {
                    // Same rule as supportsProfileLevel, written inline. With profile and level
                    // both zero or less any codec passes; otherwise one profileLevels entry must
                    // match the profile (if positive) and reach the level (if positive).
                    if (profile > 0 || codecRank > 0) {
                        for (CodecProfileLevel level : codecInfo.getProfileLevels()) {
                            if ((profile <= 0 || level.profile == profile) && (codecRank <= 0 || level.level >= codecRank)) {
                                break profileFilter;
                            }
                        }
                        continue;
                    }
                }
                // The first survivor wins, and later codecs are not examined.
                selected = codecInfo;
                break;
            }
        }
        // Null when codecList is empty or every codec was filtered out.
        return selected;
    }

    /**
     * Returns either the top frame rate at the codec's largest supported width and height or the
     * overall top frame rate, depending on maxFrameRateSource, and null whenever the needed range
     * is unavailable.
     */
    public static Integer getMaxFrameRate(VideoCapabilities videoCaps, int maxFrameRateSource) {
        Range<Integer> crossWidth;
        Range<Double> analog3;
        // limitFrameRate holds the widest supported width and limitVideoH the tallest supported
        // height; isSizeSupported below decides whether that pair is a valid size.
        int limitFrameRate = videoCaps.getSupportedWidths().getUpper().intValue();
        int limitVideoH = videoCaps.getSupportedHeights().getUpper().intValue();
        // Sources 1 and 2 both ask about the largest size: 1 uses achievable rates and 2 uses
        // advertised supported rates. If that size is unsupported, the result is null with no
        // fallback to the overall range.
        if (maxFrameRateSource == 1 || maxFrameRateSource == 2) {
            if (videoCaps.isSizeSupported(limitFrameRate, limitVideoH)) {
                if (maxFrameRateSource != 1) {
                    analog3 = videoCaps.getSupportedFrameRatesFor(limitFrameRate, limitVideoH);
                } else {
                    analog3 = videoCaps.getAchievableFrameRatesFor(limitFrameRate, limitVideoH);
                }
                if (analog3 != null) {
                    // The Double upper bound is truncated toward zero; for example, 59.94 becomes
                    // 59.
                    return Integer.valueOf(analog3.getUpper().intValue());
                }
                return null;
            }
        } else if ((crossWidth = videoCaps.getSupportedFrameRates()) != null) {
            return crossWidth.getUpper();
        }
        return null;
    }

    /**
     * Returns false only when flag 45781240 on the primary source is on, the codec is not audio,
     * and the codec is either named in deprioritizedCodecs or, on API 29 and above, not
     * hardwareAccelerated. Everything else returns true, including a null experimentValues.
     */
    private static boolean isAllowedForPlayback(MediaCodecInfo info, CacheContext context, Set deprioritizedCodecs) {
        ExperimentFlags setModel = context.authServiceProvider;
        if (setModel.counter + 386 >= 0) {
            boolean currentEnabled = FlagState.current.enabled;
        }
        boolean flagEnabled = FlagState.current.enabled;
        ExperimentValues experimentValues = setModel.experimentValues;
        boolean allowed = true;
        if (experimentValues != null) {
            ClientConfig experimentConfig2;
            if (experimentValues.cachedConfig == null) {
                ConfigStream configSource = experimentValues.configSource;
                Object fallback = ClientConfig.defaultInstance;
                ResultHolder resultHolder = new ResultHolderImpl();
                try {
                    SubscribeHook subscribeHook = StreamHooks.subscribeHook;
                    configSource.subscribeActual(resultHolder);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    ErrorReporter.throwIfFatal(e);
                    StreamHooks.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object result = resultHolder.awaitResult();
                experimentConfig2 = (ClientConfig) (result != null ? result : fallback);
            } else {
                experimentConfig2 = experimentValues.cachedConfig;
            }
            ExperimentConfig experimentConfig = experimentConfig2.flagConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.defaultInstance;
            }
            experimentConfig.getClass();
            ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45781240L);
            // Example: with the flag on, a video codec not in the set on API 30 with
            // hardwareAccelerated false is rejected; the same codec on API 28 stays allowed,
            // because the acceleration test needs API 29.
            if (configValue != null && configValue.valueCase == 1 && (Boolean) configValue.value && !info.mimeType.startsWith("audio")
                    && (deprioritizedCodecs.contains(info.name) || Build.VERSION.SDK_INT >= 29 && !info.hardwareAccelerated)) {
                allowed = false;
            }
        }
        return allowed;
    }

    /**
     * True when some profile/level entry matches: the profile must be equal when targetProfile is
     * positive, and the level must be at least targetLevel when that is positive. Example: a
     * target of (2, 64) accepts an entry (2, 128) but not (2, 32) or (1, 128).
     */
    private static boolean supportsProfileLevel(MediaCodecInfo info, int targetProfile, int targetLevel) {
        if (targetProfile > 0 || targetLevel > 0) {
            for (CodecProfileLevel profileLevel : info.getProfileLevels()) {
                if ((targetProfile <= 0 || profileLevel.profile == targetProfile) && (targetLevel <= 0 || profileLevel.level >= targetLevel)) {
                    return true;
                }
            }
            // A codec with no profileLevels entries fails whenever either bound is set.
            return false;
        }
        // With both targets zero or negative, the codec is accepted without reading profileLevels.
        return true;
    }

    /**
     * The decoders the device lists for a MIME type (media3's MediaCodecUtil query), the candidates
     * a video renderer asks for when it checks for a hardware or secure decoder.
     */
    public List<MediaCodecInfo> getDecoderInfos(String mimeType, boolean requiresSecureDecoder,
            boolean requiresTunnelingDecoder) throws MediaCodecUtil.DecoderQueryException {
        return MediaCodecUtil.getDecoderInfos(mimeType, requiresSecureDecoder, requiresTunnelingDecoder);
    }
}
