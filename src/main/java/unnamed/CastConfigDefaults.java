/*
 * Returns a CastConfigBuilder preloaded with a default for every property, typed as
 * CastConfigBuilderBase. Lists are copies of the empty list (ImmutableSizedList.b, ArrayImmutableSet.b) and of the two
 * CastConfig default lists. Booleans default to false except three set true, numbers to 0 except
 * four longs at 10, 10, 3 and 10, and the string to empty. Each group of assignments is followed by
 * OR-ing bits into initBitsOne and initBitsTwo, and initBitsThree is assigned last. Each group sets
 * the properties of the bits it ORs in (CastConfigBuilder numbers them); within a group they are
 * named in the builder's bit order, kinds matched (as the initBitsThree group stands exactly).
 */
package unnamed;

public final class CastConfigDefaults {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        // Reading DEFAULT_FIRST_LIST makes CastConfig's static initialization run when this class
        // initializes.
        ImmutableArrayList castConfigList = CastConfig.DEFAULT_FIRST_LIST;
    }

    public static CastConfigBuilderBase defaults() {
        CastConfigBuilder builder = new CastConfigBuilder();
        ImmutableArrayList defaultList = ImmutableSizedList.b;
        builder.blockedDialModels = FloatArrays.copyOf(defaultList);
        ArrayImmutableSet defaultCollection = ArrayImmutableSet.b;
        builder.capabilities = ImmutableStringList.j(defaultCollection);
        builder.connectionFailureMaxRetryAttempt = 0;
        builder.initBitsOne |= 0x80000;
        // Stored in dialDelayedRetryDisconnectReasonList, so a null collection throws with that
        // property's name.
        if (defaultCollection == null) {
            throw new NullPointerException("Null dialDelayedRetryDisconnectReasonList");
        }
        builder.dialDelayedRetryDisconnectReasonList = ImmutableStringList.j(defaultCollection);
        builder.dialScreenIdPollingIntervalsMs = FloatArrays.copyOf(CastConfig.DEFAULT_FIRST_LIST);
        builder.dialScreenIdPollingTimeoutMs = 0;
        // The init-bit masks record which properties have been assigned.
        int maskOne = builder.initBitsOne;
        builder.enableSkippableAds = false;
        int maskTwo = builder.initBitsTwo;
        builder.enablePlaylistModes = false;
        builder.enableErrorDialogForMdxConnections = false;
        builder.enableCastToNative = false;
        builder.enableRemoteButtonsInCastDialog = false;
        builder.enableSeamlessDelegateAccountSignInFix = false;
        builder.enableCastSettingsPrompt = false;
        builder.enableGetScreenAvailabilityRequestWithExtraInfo = false;
        builder.disableSaveSessionStarting = false;
        builder.disableRelaunchingCastAppForSingleUserSessions = false;
        builder.enableCastAuthErrorDialog = false;
        builder.enableCastSessionRecoveryFix = false;
        // Masks are read into locals before a block and OR-ed back after it, so bits added in
        // between with |= survive. For example, initBitsOne ends as 0x80000 | 0xe10769db |
        // 0x1ef09624 = 0xffffffff, and initBitsTwo as 0x663 | 0x199c | 0x2000 | 0xffffc000 =
        // 0xffffffff.
        builder.initBitsTwo = maskTwo | 0x663;
        builder.enableWoL = false;
        builder.enableRemoteDeviceContext = false;
        builder.enablePassiveSignIn = false;
        builder.enableRetryOnCastConnectionFailure = false;
        builder.enableClearOauthTokenOnAuthError = false;
        builder.enableMediaRouteOutputSwitcher = false;
        builder.disableOutputSwitcherForegroundUmo = false;
        builder.disableSavedDialScreenId = false;
        builder.enableAutoconnectPrompt = false;
        builder.enableAutoconnectPromptCounterfactual = false;
        builder.initBitsOne = maskOne | 0xe10769db;
        builder.expectedDisconnectReasonList = FloatArrays.copyOf(CastConfig.DEFAULT_SECOND_LIST);
        builder.experiments = ImmutableStringList.j(defaultCollection);
        builder.mdxNotificationsMaxDetectedScreensNum = 0;
        int maskOneAfterLists = builder.initBitsOne;
        builder.isLivingRoomNotificationsEnabled = false;
        builder.mdxAssistedSignInQuietPeriodDays = 0;
        builder.mdxHeartbeatIntervalMinutes = 0;
        builder.loungeTokenPollingTimeoutMs = 0;
        builder.loungeTokenPollingMaxRetries = 0;
        builder.mdxImpactedSessionsServerEvent = "";
        builder.hangingGetToLoungeTimeoutMs = 0;
        builder.mdxSmartRemoteEnableMealbar = false;
        builder.oauthTokenRefreshIntervalMs = 0L;
        builder.prioritizeMobileSenderPlaybackStateOnConnection = false;
        builder.wolSmartFilteringEffectiveLogDurationHour = 0L;
        int maskTwoAfterCounts = builder.initBitsTwo;
        builder.wolMagicPacketBroadcastIntervalMs = 0;
        builder.wolStatusCheckIntervalMs = 0;
        builder.wolStatusCheckDefaultTimeoutMs = 0;
        builder.wolCacheEntryDurationMs = 0;
        builder.initBitsOne = maskOneAfterLists | 0x1ef09624;
        builder.wolSmartFilteringEffectiveUsageCount = 0L;
        builder.sessionRecoveryExpirationTimeMs = 0L;
        builder.wolSmartFilteringSuccessRateThreshold = 0.0d;
        builder.disableWolOnUnknownReceiver = false;
        builder.postConnectionReceiverStatusCheckTimeoutMs = 0L;
        builder.enableReceiverPingAndroidDial = false;
        builder.initBitsTwo = maskTwoAfterCounts | 0x199c;
        builder.receiverPingAndroidDialAllowedReasonList = FloatArrays.copyOf(defaultList);
        builder.enableReceiverPingAndroidCast = false;
        builder.initBitsTwo |= 0x2000;
        builder.receiverPingAndroidCastAllowedReasonList = FloatArrays.copyOf(defaultList);
        builder.disableDialStatusCheckOnRecovery = false;
        int maskTwoAfterLists = builder.initBitsTwo;
        builder.disconnectWhenDialAppStatusIsUnknown = true;
        builder.enableIdentityMatchingCheckForDial = false;
        builder.saveCloudScreenInfoInLocalStorageForSmoothPairingOnVerticals = false;
        builder.enableDisconnectStrategyNonAtvChromecastsStopReceiver = false;
        builder.enableSetStopReceiverAppOnDisconnectInCloudSessionDisconnect = true;
        builder.enableMdxSourceContainerId = false;
        builder.enableLaunchingKabukiAppOnDialForMusic = false;
        builder.enableConnectionToClassicKabuki = false;
        builder.enableDevicePicker = false;
        builder.enableMdxContextAccuracyImprovement = false;
        builder.removeCancelButtonFromSuggestedCastDevice = false;
        builder.enableContinueWatchingOnTvNotifications = true;
        builder.dialRefreshIntervalSeconds = 10L;
        builder.dialRefreshDelaySeconds = 10L;
        builder.enableWifiTriggerDialSearch = false;
        builder.requestsPerDialSearch = 3L;
        builder.activeMdxUserThresholdDays = 0L;
        builder.initBitsTwo = maskTwoAfterLists | 0xffffc000;
        builder.dialRefreshIntervalSecondsForActiveMdxUser = 10L;
        builder.enableCastStartTimeFix = false;
        builder.enableAndroidNonCastSdkSessionRecoverer = false;
        builder.enableContinueWatchingOnTvFix = false;
        builder.enableAndroidCastDiscoveryAppVisibilityFix = false;
        builder.enableConnectionTypeFlowableForSessionRecovery = false;
        builder.disablePlayQueueDialog = false;
        builder.enableRecoveryForHandoffFlows = false;
        builder.enableAndroidHandoffRequireNoChildIdentityFix = false;
        builder.onUserActivityPollingIntervalSeconds = 0L;
        builder.enableAndroidPassiveSignInFrequencyFix = false;
        builder.passiveSignInQuietPeriodSeconds = 0L;
        builder.passiveSignInDismissedQuietPeriodSeconds = 0L;
        builder.enableCastAdditionalDataTvsignin = false;
        // Assigned outright rather than OR-ed: 16383 is 0x3FFF, the low 14 bits.
        builder.initBitsThree = 16383;
        return builder;
    }
}
