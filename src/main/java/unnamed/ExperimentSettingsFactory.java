/*
 * Builds one CastConfig from remote experiment data, a client context, an experiment flag reader,
 * an experiment flag set and an optional release stage. get() resolves each input from its
 * provider, casting the providers to the concrete factory types it expects, and passes them to
 * produce(). produce() does all the work and keeps no state between calls. It reads three kinds of
 * source: fields of a settings snapshot inside ClientExperiments, typed values fetched through the
 * reader's and the set's getBoolean/getLong helpers, and values looked up directly by numeric key
 * in an ExperimentConfig map. Each builder field is written once, most writes are paired with one
 * bit in initBitsOne, initBitsTwo or initBitsThree, and build() runs last.
 */
package unnamed;

import android.os.Build;
import android.util.Log;

import com.google.protobuf.ExtensionRegistryLite;

import java.util.Collections;
import java.util.Optional;

import java.util.Collection;

/**
 * A factory whose get() runs the whole build on every call; the five providers are held as given
 * and resolved only inside get(), so their values are read at call time, not at construction.
 */
public final class ExperimentSettingsFactory implements Factory {
    /**
     * Must be a ProviderHolder2; get() reads its delegate, which supplies the ClientExperiments.
     */
    private final ComponentProvider configHolder;
    private final ComponentProvider clientContextProvider;
    /**
     * Cast to ExperimentSettingsFlagReaderFactory in get(); any other Factory type makes get()
     * throw ClassCastException.
     */
    private final ComponentProvider flagReaderProvider;
    /**
     * Cast to CastMainModule_ProvideExperimentFlagSetFactory in get(); it supplies the
     * ExperimentFlagSet.
     */
    private final ComponentProvider flagSetProvider;
    /**
     * Must be an OptionalProvider; get() reads its instance field directly instead of calling
     * get() on it.
     */
    private final ComponentProvider releaseStageProvider;

    /**
     * Only stores the references, with no null checks, so a null provider first shows up as a
     * NullPointerException when get() dereferences it.
     */
    public ExperimentSettingsFactory(ComponentProvider configHolder, ComponentProvider clientContextProvider, ComponentProvider flagReaderProvider, ComponentProvider flagSetProvider, ComponentProvider releaseStageProvider) {
        this.configHolder = configHolder;
        this.clientContextProvider = clientContextProvider;
        this.flagReaderProvider = flagReaderProvider;
        this.flagSetProvider = flagSetProvider;
        this.releaseStageProvider = releaseStageProvider;
    }

    @Override
    public final Object get() {
        // The delegate is read at call time, so it may be set after this factory exists; while it
        // is still null, the exception below stops the build before any other provider is touched.
        ComponentProvider provider = ((ProviderHolder2) this.configHolder).delegate;
        if (provider == null) {
            throw new IllegalStateException();
        }

        // Argument order matches produce()'s parameters; the release stage is passed as the raw
        // Optional and unwrapped with a default inside produce().
        CastConfig castConfig = produce(
                    (ClientExperiments) provider.get(),
                    (ClientContext) this.clientContextProvider.get(),
                    ((ExperimentSettingsFlagReaderFactory) this.flagReaderProvider).get(),
                    ((CastMainModule_ProvideExperimentFlagSetFactory) this.flagSetProvider).get(),
                    (Optional) ((OptionalProvider) this.releaseStageProvider).instance);


        return castConfig;
    }

    /**
     * Builds the config in one pass. Nested messages under clientExperiments may be null and are
     * replaced by their defaultInstance at each step, but optional itself must be non-null. Parse
     * failures of proto-typed flags are only logged. Two cases abort the build with
     * NullPointerException: a null mdxImpactedSessionsServerEvent while cast settings bit 4 is
     * set, and a null result from ImmutableStringList.j for the retry reasons.
     */
    static CastConfig produce(ClientExperiments clientExperiments, ClientContext clientContext, ExperimentFlagReader experimentFlagReader, ExperimentFlagSet experimentFlagSet, Optional optional) {
        // An empty Optional counts as EXPERIMENTAL. Only LAUNCHED changes anything later, where it
        // alone can allow the output switcher.
        RolloutState rolloutState = (RolloutState) optional.orElse(RolloutState.EXPERIMENTAL);
        // A missing settings message falls back to the default instance, so every later field read
        // has an object to read from.
        ClientSettings clientSettings = clientExperiments.getClientSettings();
        if (clientSettings == null) {
            clientSettings = ClientSettings.defaultInstance;
        }
        ImageSettings imageSettings = clientSettings.imageSettings;
        // Two levels of fallback. A null imageSettings is replaced by its default before
        // sessionConfig is read, and a null sessionConfig by its own default, so the ID lists
        // below always come from a non-null message.
        ReceiverSessionConfig sessionConfig = (imageSettings == null ? ImageSettings.defaultInstance : imageSettings).sessionConfig;
        if (sessionConfig == null) {
            sessionConfig = ReceiverSessionConfig.defaultInstance;
        }
        // newBuilder() is cast to the concrete CastConfigBuilder to reach its fields; a different
        // builder type would throw ClassCastException here before any field is set.
        CastConfigBuilderBase newBuilder = CastConfig.newBuilder();
        CastConfigBuilder castConfigBuilder = (CastConfigBuilder) newBuilder;
        // Both receiver ID lists go through ImmutableStringList.j twice, and neither list field
        // sets an init bit.
        castConfigBuilder.capabilities = ImmutableStringList.j(ImmutableStringList.j(sessionConfig.trustedReceiverIds));
        castConfigBuilder.experiments = ImmutableStringList.j(ImmutableStringList.j(sessionConfig.pendingReceiverIds));
        CastSettings castSettings = sessionConfig.castSettings;
        // Bit 4 of castSettings.bits gates the whole block. Example: bits 5 (binary 101) gives 5 &
        // 4 = 4 and the block runs; bits 3 gives 0, and the five fields and their init bits stay
        // unset. castSettings is null-checked again at each use because the local is never
        // replaced by its default.
        if (((castSettings == null ? CastSettings.defaultInstance : castSettings).bits & 4) != 0) {
            FlagDetails flagDetails = (castSettings == null ? CastSettings.defaultInstance : castSettings).flagDetails;
            if (flagDetails == null) {
                flagDetails = FlagDetails.defaultInstance;
            }
            castConfigBuilder.enableSkippableAds = flagDetails.skippableAds;
            castConfigBuilder.initBitsOne |= 0x1;
            castConfigBuilder.enablePlaylistModes = flagDetails.playlistModes;
            castConfigBuilder.initBitsOne |= 0x2;
            castConfigBuilder.isLivingRoomNotificationsEnabled = flagDetails.livingRoomNotifications;
            castConfigBuilder.initBitsOne |= 0x4;
            // Unlike the boolean fields, the event string must be non-null. A null value aborts
            // the whole build, so the builder never receives a null string.
            String impactedSessionsServerEvent = flagDetails.mdxImpactedSessionsServerEvent;
            if (impactedSessionsServerEvent == null) {
                throw new NullPointerException("Null mdxImpactedSessionsServerEvent");
            }
            castConfigBuilder.mdxImpactedSessionsServerEvent = impactedSessionsServerEvent;
            castConfigBuilder.enableContinueWatchingOnTvNotifications = flagDetails.continueWatchingOnTvNotifications;
            // The continue-watching flag records its bit in initBitsTwo (bit 26), not in
            // initBitsOne like the other four values of this block.
            castConfigBuilder.initBitsTwo |= 0x4000000;
        }
        // Every snapshot read below relies on this fallback. A settings message without a snapshot
        // yields the default instance's values for all of them, including an empty dialIntervals
        // list that then takes CastConfig.DEFAULT_FIRST_LIST.
        FlagSnapshot flagSnapshot = clientSettings.flagSnapshot;
        if (flagSnapshot == null) {
            flagSnapshot = FlagSnapshot.defaultInstance;
        }
        // Either the snapshot flag or a LAUNCHED stage allows the switcher, but it is enabled only
        // when SDK_INT is above 32. Example: SDK 32 with LAUNCHED gives false; SDK 33 with the
        // flag false and stage EXPERIMENTAL gives false; SDK 33 with LAUNCHED gives true.
        boolean outputSwitcherAllowed = flagSnapshot.mediaRouteOutputSwitcher || rolloutState == RolloutState.LAUNCHED;
        castConfigBuilder.enableMediaRouteOutputSwitcher = Build.VERSION.SDK_INT > 32 && outputSwitcherAllowed;
        // Init bits do not follow field order: this takes bit 17, the foreground flag below takes
        // 18, max retry takes 19 and the heartbeat takes 20.
        castConfigBuilder.initBitsOne |= 1 << 17;

        // Flag index bookkeeping reads; the values are not used.
        boolean enabled;
        if (experimentFlagSet.booleanIndexBase + 50 >= 0) {
            enabled = Flags.defaults.enabled;
        }
        enabled = Flags.defaults.enabled;
        // flagSetSource is assigned again from the same field further down, and the later direct
        // lookups on the flag set share it.
        ClientExperiments flagSetSource = experimentFlagSet.source;
        boolean disableOutputSwitcherForegroundUmo;
        if (flagSetSource != null) {
            // Config values are typed by valueType, as the casts in this method show: 1 Boolean, 2
            // Long, 4 Double, 5 ProtoBytes. A missing key, or a value of another type, gives false,
            // 0 or 0.0.
            ExperimentConfig experimentConfig = flagSetSource.getClientSettings().experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.defaultInstance;
            }
            // The unmodifiable view only blocks writes through it; the lookup returns the same
            // entry the backing map holds for key 45388681.
            ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45388681L);
            if (configValue != null && configValue.valueCase == 1) {
                disableOutputSwitcherForegroundUmo = (Boolean) configValue.value;
            } else {
                disableOutputSwitcherForegroundUmo = false;
            }
        } else {
            disableOutputSwitcherForegroundUmo = false;
        }
        castConfigBuilder.disableOutputSwitcherForegroundUmo = disableOutputSwitcherForegroundUmo;
        castConfigBuilder.initBitsOne |= 1 << 18;
        // The settings prompt needs SDK 30 or later, a lower floor than the output switcher's
        // above 32. Example: SDK 31 with the snapshot flag true gives true, and SDK 29 gives
        // false; with the flag false it is false on any SDK.
        castConfigBuilder.enableCastSettingsPrompt = Build.VERSION.SDK_INT >= 30 && flagSnapshot.castSettingsPrompt;
        // Its bit lives in initBitsTwo (bit 0), while the neighbouring snapshot fields use
        // initBitsOne.
        castConfigBuilder.initBitsTwo |= 0x1;
        castConfigBuilder.enableErrorDialogForMdxConnections = flagSnapshot.errorDialogForMdxConnections;
        castConfigBuilder.initBitsOne |= 0x8;
        castConfigBuilder.enableCastToNative = flagSnapshot.enableCastToNative;
        castConfigBuilder.initBitsOne |= 1 << 4;
        castConfigBuilder.mdxSmartRemoteEnableMealbar = flagSnapshot.mealbar;
        castConfigBuilder.initBitsOne |= 1 << 5;
        castConfigBuilder.enableRemoteButtonsInCastDialog = flagSnapshot.remoteButtons;
        castConfigBuilder.initBitsOne |= 1 << 6;
        castConfigBuilder.enableSeamlessDelegateAccountSignInFix = flagSnapshot.seamlessSignIn;
        castConfigBuilder.initBitsOne |= 1 << 7;
        castConfigBuilder.enableWoL = flagSnapshot.wol;
        castConfigBuilder.initBitsOne |= 1 << 8;
        // Counts, days, intervals and timeouts from the snapshot are copied with no range check,
        // so zero or negative values reach the config unchanged. Among snapshot numbers, only
        // maxRetry below gets a replacement value.
        castConfigBuilder.mdxNotificationsMaxDetectedScreensNum = flagSnapshot.maxDetectedScreens;
        castConfigBuilder.initBitsOne |= 1 << 9;
        // Bits 12, 11 and 10 are set in descending order across these three fields; only each
        // field's own bit matters, not the order of the OR steps.
        castConfigBuilder.mdxAssistedSignInQuietPeriodDays = flagSnapshot.assistedSignInQuietDays;
        castConfigBuilder.initBitsOne |= 1 << 12;
        castConfigBuilder.enableRemoteDeviceContext = flagSnapshot.remoteDeviceContext;
        castConfigBuilder.initBitsOne |= 1 << 11;
        castConfigBuilder.prioritizeMobileSenderPlaybackStateOnConnection = flagSnapshot.prioritizeMobile;
        castConfigBuilder.initBitsOne |= 1 << 10;
        castConfigBuilder.enablePassiveSignIn = flagSnapshot.passiveSignIn;
        castConfigBuilder.initBitsOne |= 1 << 13;
        castConfigBuilder.enableRetryOnCastConnectionFailure = flagSnapshot.retryOnFailure;
        castConfigBuilder.initBitsOne |= 1 << 14;
        castConfigBuilder.oauthTokenRefreshIntervalMs = flagSnapshot.oauthRefresh;
        castConfigBuilder.initBitsOne |= 1 << 15;
        castConfigBuilder.enableClearOauthTokenOnAuthError = flagSnapshot.clearOauthOnError;
        castConfigBuilder.initBitsOne |= 1 << 16;
        castConfigBuilder.mdxHeartbeatIntervalMinutes = flagSnapshot.heartbeatMinutes;
        castConfigBuilder.initBitsOne |= 1 << 20;
        // A zero or negative snapshot value is replaced by 14. Example: 0 gives 14, -3 gives 14, 5
        // stays 5.
        int maxRetry = flagSnapshot.maxRetry;
        if (maxRetry <= 0) {
            maxRetry = 14;
        }
        castConfigBuilder.connectionFailureMaxRetryAttempt = maxRetry;
        castConfigBuilder.initBitsOne |= 1 << 19;
        castConfigBuilder.loungeTokenPollingTimeoutMs = flagSnapshot.loungeTimeout;
        castConfigBuilder.initBitsOne |= 1 << 21;
        castConfigBuilder.loungeTokenPollingMaxRetries = flagSnapshot.loungeMaxRetries;
        castConfigBuilder.initBitsOne |= 1 << 22;
        castConfigBuilder.hangingGetToLoungeTimeoutMs = flagSnapshot.hangingGet;
        castConfigBuilder.initBitsOne |= 1 << 23;
        castConfigBuilder.dialScreenIdPollingTimeoutMs = flagSnapshot.dialPollingTimeout;
        castConfigBuilder.initBitsOne |= 1 << 24;
        // An empty interval list is swapped for CastConfig.DEFAULT_FIRST_LIST before conversion. A
        // non-empty list is converted as is.
        castConfigBuilder.dialScreenIdPollingIntervalsMs = FloatArrays.copyOf(flagSnapshot.dialIntervals.isEmpty() ? CastConfig.DEFAULT_FIRST_LIST : flagSnapshot.dialIntervals);
        castConfigBuilder.wolMagicPacketBroadcastIntervalMs = flagSnapshot.wolMagicPacket;
        castConfigBuilder.initBitsOne |= 1 << 25;
        castConfigBuilder.wolStatusCheckIntervalMs = flagSnapshot.wolStatusInterval;
        castConfigBuilder.initBitsOne |= 1 << 26;
        castConfigBuilder.wolStatusCheckDefaultTimeoutMs = flagSnapshot.wolStatusDefaultTimeout;
        castConfigBuilder.initBitsOne |= 1 << 27;
        castConfigBuilder.wolCacheEntryDurationMs = flagSnapshot.wolCacheDuration;
        castConfigBuilder.initBitsOne |= 1 << 28;
        castConfigBuilder.disableSavedDialScreenId = flagSnapshot.disableSavedDialScreenId;
        castConfigBuilder.initBitsOne |= 1 << 29;
        castConfigBuilder.enableAutoconnectPrompt = flagSnapshot.autoconnectPrompt;
        castConfigBuilder.initBitsOne |= 1 << 30;
        castConfigBuilder.enableAutoconnectPromptCounterfactual = flagSnapshot.autoconnectCounterfactual;
        // -2147483648 is 1 << 31, the sign bit. By here initBitsOne has bits 3 to 31 set on every
        // run, and bits 0 to 2 only when the cast settings block ran.
        castConfigBuilder.initBitsOne |= -2147483648;
        // Copied with no empty-list default, unlike the dial intervals, so an empty snapshot list
        // stays empty; like the other list fields it sets no init bit.
        castConfigBuilder.blockedDialModels = FloatArrays.copyOf(flagSnapshot.blockedDialModels);
        castConfigBuilder.enableGetScreenAvailabilityRequestWithExtraInfo = flagSnapshot.screenAvailabilityExtra;
        castConfigBuilder.initBitsTwo |= 0x2;
        // Takes bit 5 (0x20) of initBitsTwo; bits 2 to 4 are filled further down by the three WoL
        // smart-filtering values.
        castConfigBuilder.disableSaveSessionStarting = experimentFlagReader.getBoolean(0, 45354180L);
        castConfigBuilder.initBitsTwo |= 0x20;

        Collection disconnectReasonList;
        // The proto-typed disconnect reason flag is read only when the reader's value list has
        // entries. Otherwise the reason list is CastConfig's default, whatever the config holds.
        if (experimentFlagReader.getValueList().values.size() > 0) {
            if (experimentFlagReader.protoIndexBase >= 0) {
                enabled = Flags.defaults.enabled;
            }
            enabled = Flags.defaults.enabled;
            // Starts as the default instance. If every parse below throws, the default's int list
            // is what gets used.
            IntListMessage intListMessage = IntListMessage.defaultInstance;
            if (experimentFlagReader.source == null) {
                try {
                    // With no source, the default is obtained by parsing empty bytes into the
                    // default message. A parse failure is logged under the ExperimentFlagUtil tag
                    // and the build continues.
                    intListMessage = (IntListMessage) ProtoLists.parseFrom(IntListMessage.defaultInstance, ProtoBytes.EMPTY, ExtensionRegistryLite.getEmptyRegistry());
                } catch (ProtoParseException e) {
                    Log.e("ExperimentFlagUtil", "Unable to parse default value of proto typed experiment flag: " + e.getMessage(), null);
                }
            } else {
                ExperimentConfig experimentConfig = experimentFlagReader.source.getClientSettings().experimentConfig;
                if (experimentConfig == null) {
                    experimentConfig = ExperimentConfig.defaultInstance;
                }
                ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45354182L);
                ProtoBytes byteData;
                if (configValue != null) {
                    // A missing key gives null and goes straight to the default parse below. A key
                    // holding another value type instead parses ProtoBytes.EMPTY through
                    // the first branch.
                    byteData = configValue.valueCase == 5 ? (ProtoBytes) configValue.value : ProtoBytes.EMPTY;
                } else {
                    byteData = null;
                }
                boolean parsed = false;
                if (byteData != null) {
                    try {
                        // Only a successful parse sets parsed. A thrown ProtoParseException is
                        // logged and leaves intListMessage as the default instance, so the
                        // fallback below runs.
                        intListMessage = (IntListMessage) ProtoLists.parseFrom(intListMessage, byteData, ExtensionRegistryLite.getEmptyRegistry());
                        parsed = true;
                    } catch (ProtoParseException e) {
                        Log.e("ExperimentFlagUtil", "Unable to parse proto typed experiment flag: " + e.getMessage(), null);
                    }
                }
                // Runs both when the key was missing (byteData null) and when the parse failed,
                // replacing the message with a parse of empty bytes.
                if (!parsed) {
                    try {
                        intListMessage = (IntListMessage) ProtoLists.parseFrom(IntListMessage.defaultInstance, ProtoBytes.EMPTY, ExtensionRegistryLite.getEmptyRegistry());
                    } catch (ProtoParseException e) {
                        Log.e("ExperimentFlagUtil", "Unable to parse default value of proto typed experiment flag: " + e.getMessage(), null);
                    }
                }
            }
            // The parsed message's ints become the expected disconnect reasons. The reader's value
            // list above only decides whether this path runs.
            disconnectReasonList = intListMessage.b;
        } else {
            disconnectReasonList = CastConfig.DEFAULT_SECOND_LIST;
        }
        // Every list field on this builder except the string lists goes through FloatArrays.copyOf
        // before it is stored.
        castConfigBuilder.expectedDisconnectReasonList = FloatArrays.copyOf(disconnectReasonList);

        if (experimentFlagReader.booleanIndexBase + 1 >= 0) {
            enabled = Flags.defaults.enabled;
        }
        enabled = Flags.defaults.enabled;
        // The reader's source is read once here and shared by the next four direct lookups; a null
        // source leaves all four at false, 0 or 0.0.
        ClientExperiments readerSource = experimentFlagReader.source;
        boolean disableRelaunching = false;
        if (readerSource != null) {
            ExperimentConfig experimentConfig = readerSource.getClientSettings().experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.defaultInstance;
            }
            ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45354314L);
            disableRelaunching = configValue != null && configValue.valueCase == 1 ? ((Boolean) configValue.value).booleanValue() : false;
        }
        castConfigBuilder.disableRelaunchingCastAppForSingleUserSessions = disableRelaunching;
        castConfigBuilder.initBitsTwo |= 0x40;

        // readerLongIndex is the reader's long index base. It is advanced by one before the next
        // block, and it is used only in these bookkeeping tests.
        int readerLongIndex = experimentFlagReader.longIndexBase;
        if (readerLongIndex >= 0) {
            enabled = Flags.defaults.enabled;
        }
        enabled = Flags.defaults.enabled;
        long effectiveLogDurationHour = 0L;
        if (readerSource != null) {
            ExperimentConfig experimentConfig = readerSource.getClientSettings().experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.defaultInstance;
            }
            ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45354799L);
            // No clamp: a negative Long stored under this key passes straight into the config,
            // unlike activeMdxUserThresholdDays further down.
            effectiveLogDurationHour = configValue != null && configValue.valueCase == 2 ? ((Long) configValue.value).longValue() : 0L;
        }
        castConfigBuilder.wolSmartFilteringEffectiveLogDurationHour = effectiveLogDurationHour;
        castConfigBuilder.initBitsTwo |= 0x4;

        if (++readerLongIndex >= 0) {
            enabled = Flags.defaults.enabled;
        }
        enabled = Flags.defaults.enabled;
        long effectiveUsageCount = 0L;
        if (readerSource != null) {
            ExperimentConfig experimentConfig = readerSource.getClientSettings().experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.defaultInstance;
            }
            ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45354800L);
            if (configValue != null && configValue.valueCase == 2) {
                effectiveUsageCount = (Long) configValue.value;
            }
        }
        castConfigBuilder.wolSmartFilteringEffectiveUsageCount = effectiveUsageCount;
        castConfigBuilder.initBitsTwo |= 0x8;

        if (experimentFlagReader.doubleIndexBase >= 0) {
            enabled = Flags.defaults.enabled;
        }
        enabled = Flags.defaults.enabled;
        double successRateThreshold = 0.0;
        if (readerSource != null) {
            ExperimentConfig experimentConfig = readerSource.getClientSettings().experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.defaultInstance;
            }
            ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45354801L);
            // A Double is required. A Long stored under this key, such as 1, is not converted and
            // leaves the threshold at 0.0.
            if (configValue != null && configValue.valueCase == 4) {
                successRateThreshold = (Double) configValue.value;
            }
        }
        castConfigBuilder.wolSmartFilteringSuccessRateThreshold = successRateThreshold;
        castConfigBuilder.initBitsTwo |= 0x10;
        // The index numbers passed to the reader (getLong 2 and 3, getBoolean 0, 3, 9, 11 and 12)
        // and those passed to the flag set are separate sequences. The same number, such as 9,
        // goes to both objects with different keys.
        castConfigBuilder.sessionRecoveryExpirationTimeMs = experimentFlagReader.getLong(2, 45355275L);
        castConfigBuilder.initBitsTwo |= 0x80;
        castConfigBuilder.disableWolOnUnknownReceiver = experimentFlagReader.getBoolean(3, 45355480L);
        castConfigBuilder.initBitsTwo |= 0x100;
        castConfigBuilder.enableCastAuthErrorDialog = experimentFlagReader.getBoolean(9, 45358062L);
        castConfigBuilder.initBitsTwo |= 0x200;
        // This one value comes from the flag set, not the reader, even though it sits among reader
        // reads; its bit is 0x400 in initBitsTwo.
        castConfigBuilder.enableCastSessionRecoveryFix = experimentFlagSet.getBoolean(63, 45411558L);
        castConfigBuilder.initBitsTwo |= 0x400;
        castConfigBuilder.postConnectionReceiverStatusCheckTimeoutMs = experimentFlagReader.getLong(3, 45358237L);
        castConfigBuilder.initBitsTwo |= 0x800;
        castConfigBuilder.enableReceiverPingAndroidDial = experimentFlagReader.getBoolean(11, 45358681L);
        castConfigBuilder.initBitsTwo |= 0x1000;
        // The reader's reason list values are used as given, with no default substitution and no
        // init bit.
        castConfigBuilder.receiverPingAndroidDialAllowedReasonList = FloatArrays.copyOf(experimentFlagReader.getReasonList().values);
        castConfigBuilder.enableReceiverPingAndroidCast = experimentFlagReader.getBoolean(12, 45359085L);
        castConfigBuilder.initBitsTwo |= 0x2000;

        if (experimentFlagSet.protoIndexBase + 3 >= 0) {
            enabled = Flags.defaults.enabled;
        }
        enabled = Flags.defaults.enabled;
        IntListMessage intListMessage2 = IntListMessage.defaultInstance;
        // A null flag-set source takes the same empty-bytes default parse as the reader branch,
        // logging under the same tag on failure.
        if (experimentFlagSet.source == null) {
            try {
                intListMessage2 = (IntListMessage) ProtoLists.parseFrom(IntListMessage.defaultInstance, ProtoBytes.EMPTY, ExtensionRegistryLite.getEmptyRegistry());
            } catch (ProtoParseException e) {
                Log.e("ExperimentFlagUtil", "Unable to parse default value of proto typed experiment flag: " + e.getMessage(), null);
            }
        } else {
            ExperimentConfig experimentConfig = experimentFlagSet.source.getClientSettings().experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.defaultInstance;
            }
            ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45360201L);
            ProtoBytes byteData;
            if (configValue != null) {
                byteData = configValue.valueCase == 5 ? (ProtoBytes) configValue.value : ProtoBytes.EMPTY;
            } else {
                byteData = null;
            }
            boolean parsed = false;
            if (byteData != null) {
                try {
                    // The parse starts from intListMessage2, which is still the default instance
                    // at this point; on failure it stays the default and the fallback parse below
                    // runs.
                    intListMessage2 = (IntListMessage) ProtoLists.parseFrom(intListMessage2, byteData, ExtensionRegistryLite.getEmptyRegistry());
                    parsed = true;
                } catch (ProtoParseException e) {
                    Log.e("ExperimentFlagUtil", "Unable to parse proto typed experiment flag: " + e.getMessage(), null);
                }
            }
            if (!parsed) {
                try {
                    intListMessage2 = (IntListMessage) ProtoLists.parseFrom(IntListMessage.defaultInstance, ProtoBytes.EMPTY, ExtensionRegistryLite.getEmptyRegistry());
                } catch (ProtoParseException e) {
                    Log.e("ExperimentFlagUtil", "Unable to parse default value of proto typed experiment flag: " + e.getMessage(), null);
                }
            }
        }
        // Same parse and fallback rules as the disconnect reason list, but read from the flag set and
        // with no value-list precondition.
        castConfigBuilder.receiverPingAndroidCastAllowedReasonList = FloatArrays.copyOf(intListMessage2.b);
        castConfigBuilder.disableDialStatusCheckOnRecovery = experimentFlagSet.getBoolean(9, 45359474L);
        castConfigBuilder.initBitsTwo |= 0x4000;
        // The flag set's retry reason values become an ImmutableStringList. The explicit null test
        // turns a null result from j() into a NullPointerException with a named message, so null
        // is never stored.
        ImmutableStringList retryReasons = ImmutableStringList.j(experimentFlagSet.getRetryReasonList().values);
        if (retryReasons == null) {
            throw new NullPointerException("Null dialDelayedRetryDisconnectReasonList");
        }
        castConfigBuilder.dialDelayedRetryDisconnectReasonList = retryReasons;
        // A snapshot field placed among flag-set reads; it uses bit 15 (0x8000) of initBitsTwo.
        castConfigBuilder.disconnectWhenDialAppStatusIsUnknown = flagSnapshot.disconnectWhenUnknown;
        castConfigBuilder.initBitsTwo |= 0x8000;
        castConfigBuilder.enableIdentityMatchingCheckForDial = experimentFlagSet.getBoolean(11, 45360273L);
        castConfigBuilder.initBitsTwo |= 1 << 16;
        castConfigBuilder.saveCloudScreenInfoInLocalStorageForSmoothPairingOnVerticals = experimentFlagSet.getBoolean(15, 45362387L);
        castConfigBuilder.initBitsTwo |= 1 << 17;
        castConfigBuilder.enableDisconnectStrategyNonAtvChromecastsStopReceiver = experimentFlagSet.getBoolean(19, 45364190L);
        castConfigBuilder.initBitsTwo |= 1 << 18;
        // Inverted: the stored value is the negation of the flag at index 21, so a false flag
        // gives true and a true flag gives false.
        castConfigBuilder.enableSetStopReceiverAppOnDisconnectInCloudSessionDisconnect = !experimentFlagSet.getBoolean(21, 45366937L);
        castConfigBuilder.initBitsTwo |= 0x80000;
        castConfigBuilder.enableMdxSourceContainerId = experimentFlagSet.getBoolean(24, 45368785L);
        castConfigBuilder.initBitsTwo |= 0x100000;
        castConfigBuilder.enableLaunchingKabukiAppOnDialForMusic = experimentFlagSet.getBoolean(34, 45374998L);
        castConfigBuilder.initBitsTwo |= 0x200000;
        castConfigBuilder.enableConnectionToClassicKabuki = experimentFlagSet.getBoolean(40, 45383016L);
        castConfigBuilder.initBitsTwo |= 0x400000;
        castConfigBuilder.enableDevicePicker = experimentFlagSet.getBoolean(42, 45383916L);
        castConfigBuilder.initBitsTwo |= 0x800000;
        castConfigBuilder.enableMdxContextAccuracyImprovement = experimentFlagSet.getBoolean(45, 45385638L);
        castConfigBuilder.initBitsTwo |= 0x1000000;
        castConfigBuilder.removeCancelButtonFromSuggestedCastDevice = experimentFlagSet.getBoolean(46, 45385686L);
        castConfigBuilder.initBitsTwo |= 0x2000000;

        long dialRefreshIntervalSeconds;
        // The helper's result is used only as a positive test. When it is positive, key 45400396
        // is read again from the source's map and that value, or 0 if absent or not a Long, is
        // stored. Example: the helper returns 0 or -5 and the interval becomes 10.
        if (experimentFlagSet.getLong(5, 45400396L) > 0L) {
            if (experimentFlagSet.longIndexBase + 5 >= 0) {
                enabled = Flags.defaults.enabled;
            }
            enabled = Flags.defaults.enabled;
            ClientExperiments source = experimentFlagSet.source;
            dialRefreshIntervalSeconds = 0L;
            if (source != null) {
                ExperimentConfig experimentConfig = source.getClientSettings().experimentConfig;
                if (experimentConfig == null) {
                    experimentConfig = ExperimentConfig.defaultInstance;
                }
                ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45400396L);
                if (configValue != null && configValue.valueCase == 2) {
                    dialRefreshIntervalSeconds = (Long) configValue.value;
                }
            }
        } else {
            dialRefreshIntervalSeconds = 10L;
        }
        castConfigBuilder.dialRefreshIntervalSeconds = dialRefreshIntervalSeconds;
        castConfigBuilder.initBitsTwo |= 0x8000000;

        // longIndex is the flag set's long index base. The delay, the request count and the two
        // active-user values use offsets 6, 7, 8 and 9 from it in their bookkeeping tests.
        int longIndex = experimentFlagSet.longIndexBase;
        int delayIndex = longIndex + 6;
        if (delayIndex >= 0) {
            enabled = Flags.defaults.enabled;
        }
        enabled = Flags.defaults.enabled;
        flagSetSource = experimentFlagSet.source;
        long configuredDelay = 0L;
        if (flagSetSource != null) {
            ExperimentConfig experimentConfig = flagSetSource.getClientSettings().experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.defaultInstance;
            }
            ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45400397L);
            if (configValue != null && configValue.valueCase == 2) {
                configuredDelay = (Long) configValue.value;
            }
        }
        long dialRefreshDelaySeconds;
        // Positive-or-default, done fully by hand: key 45400397 is read once to test and, if
        // positive, read again to store. Example: a stored 20 gives 20; a stored 0, a missing key
        // or a non-Long gives 10.
        if (configuredDelay > 0L) {
            if (delayIndex >= 0) {
                enabled = Flags.defaults.enabled;
            }
            enabled = Flags.defaults.enabled;
            dialRefreshDelaySeconds = 0L;
            if (flagSetSource != null) {
                ExperimentConfig experimentConfig = flagSetSource.getClientSettings().experimentConfig;
                if (experimentConfig == null) {
                    experimentConfig = ExperimentConfig.defaultInstance;
                }
                ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45400397L);
                if (configValue != null && configValue.valueCase == 2) {
                    dialRefreshDelaySeconds = (Long) configValue.value;
                }
            }
        } else {
            dialRefreshDelaySeconds = 10L;
        }
        castConfigBuilder.dialRefreshDelaySeconds = dialRefreshDelaySeconds;
        castConfigBuilder.initBitsTwo |= 0x10000000;

        int requestsIndex = longIndex + 7;
        if (requestsIndex >= 0) {
            enabled = Flags.defaults.enabled;
        }
        enabled = Flags.defaults.enabled;
        long configuredRequests = 0L;
        if (flagSetSource != null) {
            ExperimentConfig experimentConfig = flagSetSource.getClientSettings().experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.defaultInstance;
            }
            ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45400398L);
            if (configValue != null && configValue.valueCase == 2) {
                configuredRequests = (Long) configValue.value;
            }
        }
        long requestsPerDialSearch;
        // Same rule with a fallback of 3. Example: a stored 5 gives 5; a stored 0, -1 or missing
        // value gives 3.
        if (configuredRequests > 0L) {
            if (requestsIndex >= 0) {
                enabled = Flags.defaults.enabled;
            }
            enabled = Flags.defaults.enabled;
            requestsPerDialSearch = 0L;
            if (flagSetSource != null) {
                ExperimentConfig experimentConfig = flagSetSource.getClientSettings().experimentConfig;
                if (experimentConfig == null) {
                    experimentConfig = ExperimentConfig.defaultInstance;
                }
                ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45400398L);
                if (configValue != null && configValue.valueCase == 2) {
                    requestsPerDialSearch = (Long) configValue.value;
                }
            }
        } else {
            requestsPerDialSearch = 3L;
        }
        castConfigBuilder.requestsPerDialSearch = requestsPerDialSearch;
        castConfigBuilder.initBitsTwo |= 0x20000000;

        // booleanIndex is the flag set's boolean index base. Offsets 59, 66 and 69 feed the
        // bookkeeping tests below, and 109 is later added in place.
        int booleanIndex = experimentFlagSet.booleanIndexBase;
        if (booleanIndex + 59 >= 0) {
            enabled = Flags.defaults.enabled;
        }
        enabled = Flags.defaults.enabled;
        boolean enableWifiTriggerDialSearch = false;
        if (flagSetSource != null) {
            ExperimentConfig experimentConfig = flagSetSource.getClientSettings().experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.defaultInstance;
            }
            ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45401988L);
            if (configValue != null && configValue.valueCase == 1) {
                enableWifiTriggerDialSearch = (Boolean) configValue.value;
            }
        }
        castConfigBuilder.enableWifiTriggerDialSearch = enableWifiTriggerDialSearch;
        castConfigBuilder.initBitsTwo |= 0x40000000;

        if (longIndex + 8 >= 0) {
            enabled = Flags.defaults.enabled;
        }
        enabled = Flags.defaults.enabled;
        long activeUserThresholdDays = 0L;
        if (flagSetSource != null) {
            ExperimentConfig experimentConfig = flagSetSource.getClientSettings().experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.defaultInstance;
            }
            ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45407158L);
            if (configValue != null && configValue.valueCase == 2) {
                activeUserThresholdDays = (Long) configValue.value;
            }
        }
        // Negative values are clamped to 0 with Math.max, and a missing key also gives 0. Example:
        // -7 gives 0, 14 stays 14. Its bit is the sign bit 0x80000000.
        castConfigBuilder.activeMdxUserThresholdDays = Math.max(activeUserThresholdDays, 0L);
        castConfigBuilder.initBitsTwo |= 0x80000000;

        int activeUserIntervalIndex = longIndex + 9;
        if (activeUserIntervalIndex >= 0) {
            enabled = Flags.defaults.enabled;
        }
        enabled = Flags.defaults.enabled;
        long configuredActiveUserInterval = 0L;
        if (flagSetSource != null) {
            ExperimentConfig experimentConfig = flagSetSource.getClientSettings().experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.defaultInstance;
            }
            ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45407159L);
            if (configValue != null && configValue.valueCase == 2) {
                configuredActiveUserInterval = (Long) configValue.value;
            }
        }
        long activeUserRefreshIntervalSeconds;
        // Falls back to 10 when the stored value is zero, negative, missing or not a Long.
        // Example: 60 gives 60, 0 gives 10.
        if (configuredActiveUserInterval > 0L) {
            if (activeUserIntervalIndex >= 0) {
                enabled = Flags.defaults.enabled;
            }
            enabled = Flags.defaults.enabled;
            activeUserRefreshIntervalSeconds = 0L;
            if (flagSetSource != null) {
                ExperimentConfig experimentConfig = flagSetSource.getClientSettings().experimentConfig;
                if (experimentConfig == null) {
                    experimentConfig = ExperimentConfig.defaultInstance;
                }
                ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45407159L);
                if (configValue != null && configValue.valueCase == 2) {
                    activeUserRefreshIntervalSeconds = (Long) configValue.value;
                }
            }
        } else {
            activeUserRefreshIntervalSeconds = 10L;
        }
        castConfigBuilder.dialRefreshIntervalSecondsForActiveMdxUser = activeUserRefreshIntervalSeconds;
        // Each of initBitsTwo's 32 bits already has a field by now (bit 26 only when the cast
        // settings block ran), so the remaining fields use initBitsThree from bit 0.
        castConfigBuilder.initBitsThree |= 0x1;

        if (booleanIndex + 66 >= 0) {
            enabled = Flags.defaults.enabled;
        }
        enabled = Flags.defaults.enabled;
        boolean enableCastStartTimeFix = false;
        if (flagSetSource != null) {
            ExperimentConfig experimentConfig = flagSetSource.getClientSettings().experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.defaultInstance;
            }
            ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45412870L);
            if (configValue != null && configValue.valueCase == 1) {
                enableCastStartTimeFix = (Boolean) configValue.value;
            }
        }
        castConfigBuilder.enableCastStartTimeFix = enableCastStartTimeFix;
        castConfigBuilder.initBitsThree |= 0x2;

        if (booleanIndex + 69 >= 0) {
            enabled = Flags.defaults.enabled;
        }
        enabled = Flags.defaults.enabled;
        boolean enableSessionRecoverer = false;
        if (flagSetSource != null) {
            ExperimentConfig experimentConfig = flagSetSource.getClientSettings().experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.defaultInstance;
            }
            ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45414067L);
            if (configValue != null && configValue.valueCase == 1) {
                enableSessionRecoverer = (Boolean) configValue.value;
            }
        }
        castConfigBuilder.enableAndroidNonCastSdkSessionRecoverer = enableSessionRecoverer;
        castConfigBuilder.initBitsThree |= 0x4;

        // booleanIndex is advanced in place by 109, so after this it no longer holds the base;
        // nothing later reads it.
        booleanIndex += 109;
        if (booleanIndex >= 0) {
            enabled = Flags.defaults.enabled;
        }
        enabled = Flags.defaults.enabled;
        boolean enableContinueWatchingOnTvFix = false;
        if (flagSetSource != null) {
            ExperimentConfig experimentConfig = flagSetSource.getClientSettings().experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.defaultInstance;
            }
            ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45619623L);
            if (configValue != null && configValue.valueCase == 1) {
                enableContinueWatchingOnTvFix = (Boolean) configValue.value;
            }
        }
        castConfigBuilder.enableContinueWatchingOnTvFix = enableContinueWatchingOnTvFix;
        castConfigBuilder.initBitsThree |= 0x8;

        // The remaining flag-set reads do not follow their index order (72, 92, 71, 100, 105, and
        // so on), yet each takes the next initBitsThree bit in sequence, from 0x10 to 0x2000.
        castConfigBuilder.enableAndroidCastDiscoveryAppVisibilityFix = experimentFlagSet.getBoolean(72, 45415079L);
        castConfigBuilder.initBitsThree |= 0x10;

        castConfigBuilder.enableConnectionTypeFlowableForSessionRecovery = experimentFlagSet.getBoolean(92, 45430115L);
        castConfigBuilder.initBitsThree |= 0x20;

        castConfigBuilder.disablePlayQueueDialog = experimentFlagSet.getBoolean(71, 45414906L);
        castConfigBuilder.initBitsThree |= 0x40;

        castConfigBuilder.enableRecoveryForHandoffFlows = experimentFlagSet.getBoolean(100, 45461718L);
        castConfigBuilder.initBitsThree |= 0x80;

        castConfigBuilder.enableAndroidHandoffRequireNoChildIdentityFix = experimentFlagSet.getBoolean(105, 45615440L);
        castConfigBuilder.initBitsThree |= 0x100;

        // Long values from here on are stored as returned, with no positive test or default,
        // unlike the refresh settings above.
        castConfigBuilder.onUserActivityPollingIntervalSeconds = experimentFlagSet.getLong(11, 45616010L);
        castConfigBuilder.initBitsThree |= 0x200;

        castConfigBuilder.enableAndroidPassiveSignInFrequencyFix = experimentFlagSet.getBoolean(107, 45618306L);
        castConfigBuilder.initBitsThree |= 0x400;

        castConfigBuilder.passiveSignInQuietPeriodSeconds = experimentFlagSet.getLong(12, 45617024L);
        castConfigBuilder.initBitsThree |= 0x800;

        castConfigBuilder.passiveSignInDismissedQuietPeriodSeconds = experimentFlagSet.getLong(13, 45617025L);
        castConfigBuilder.initBitsThree |= 0x1000;

        castConfigBuilder.enableCastAdditionalDataTvsignin = experimentFlagSet.getBoolean(113, 45622273L);
        castConfigBuilder.initBitsThree |= 0x2000;
        // build() is called through the base-typed reference; it and castConfigBuilder are the
        // same object, and the cast served only the field writes.
        return newBuilder.build();
    }
}
