/*
 * The cast (MDX) settings: the capabilities and experiments sent to receivers, the feature
 * switches of the cast, DIAL and Wake-on-LAN paths, and their intervals, timeouts and retry
 * limits. CastConfigBuilder builds it once every property is set, in the order below.
 */
package unnamed;

public final class CastConfig {
    /**
     * The default lists CastConfigDefaults copies into the DIAL screen-id polling intervals and the
     * expected disconnect reasons. No file holds their values, so both are empty.
     */
    public static final ImmutableArrayList DEFAULT_FIRST_LIST = ImmutableSizedList.b;
    public static final ImmutableArrayList DEFAULT_SECOND_LIST = ImmutableSizedList.b;

    /** A builder holding every property's default (CastConfigDefaults), to be overridden and built. */
    public static CastConfigBuilderBase newBuilder() {
        return CastConfigDefaults.defaults();
    }

    public final ImmutableStringList capabilities;
    public final ImmutableStringList experiments;
    public final boolean enableSkippableAds;
    public final boolean enablePlaylistModes;
    public final boolean isLivingRoomNotificationsEnabled;
    public final String mdxImpactedSessionsServerEvent;
    public final boolean enableErrorDialogForMdxConnections;
    public final boolean enableCastToNative;
    public final boolean mdxSmartRemoteEnableMealbar;
    public final boolean enableRemoteButtonsInCastDialog;
    public final boolean enableSeamlessDelegateAccountSignInFix;
    public final boolean enableWoL;
    public final int mdxNotificationsMaxDetectedScreensNum;
    public final boolean prioritizeMobileSenderPlaybackStateOnConnection;
    public final boolean enableRemoteDeviceContext;
    public final int mdxAssistedSignInQuietPeriodDays;
    public final boolean enablePassiveSignIn;
    public final boolean enableRetryOnCastConnectionFailure;
    public final long oauthTokenRefreshIntervalMs;
    public final boolean enableClearOauthTokenOnAuthError;
    public final boolean enableMediaRouteOutputSwitcher;
    public final boolean disableOutputSwitcherForegroundUmo;
    public final int connectionFailureMaxRetryAttempt;
    public final int mdxHeartbeatIntervalMinutes;
    public final int loungeTokenPollingTimeoutMs;
    public final int loungeTokenPollingMaxRetries;
    public final int hangingGetToLoungeTimeoutMs;
    public final int dialScreenIdPollingTimeoutMs;
    public final FloatArrays dialScreenIdPollingIntervalsMs;
    public final int wolMagicPacketBroadcastIntervalMs;
    public final int wolStatusCheckIntervalMs;
    public final int wolStatusCheckDefaultTimeoutMs;
    public final int wolCacheEntryDurationMs;
    public final boolean disableSavedDialScreenId;
    public final boolean enableAutoconnectPrompt;
    public final boolean enableAutoconnectPromptCounterfactual;
    public final FloatArrays blockedDialModels;
    public final boolean enableCastSettingsPrompt;
    public final boolean enableGetScreenAvailabilityRequestWithExtraInfo;
    public final long wolSmartFilteringEffectiveLogDurationHour;
    public final long wolSmartFilteringEffectiveUsageCount;
    public final double wolSmartFilteringSuccessRateThreshold;
    public final boolean disableSaveSessionStarting;
    public final FloatArrays expectedDisconnectReasonList;
    public final boolean disableRelaunchingCastAppForSingleUserSessions;
    public final long sessionRecoveryExpirationTimeMs;
    public final boolean disableWolOnUnknownReceiver;
    public final boolean enableCastAuthErrorDialog;
    public final boolean enableCastSessionRecoveryFix;
    public final long postConnectionReceiverStatusCheckTimeoutMs;
    public final boolean enableReceiverPingAndroidDial;
    public final FloatArrays receiverPingAndroidDialAllowedReasonList;
    public final boolean enableReceiverPingAndroidCast;
    public final FloatArrays receiverPingAndroidCastAllowedReasonList;
    public final boolean disableDialStatusCheckOnRecovery;
    public final ImmutableStringList dialDelayedRetryDisconnectReasonList;
    public final boolean disconnectWhenDialAppStatusIsUnknown;
    public final boolean enableIdentityMatchingCheckForDial;
    public final boolean saveCloudScreenInfoInLocalStorageForSmoothPairingOnVerticals;
    public final boolean enableDisconnectStrategyNonAtvChromecastsStopReceiver;
    public final boolean enableSetStopReceiverAppOnDisconnectInCloudSessionDisconnect;
    public final boolean enableMdxSourceContainerId;
    public final boolean enableLaunchingKabukiAppOnDialForMusic;
    public final boolean enableConnectionToClassicKabuki;
    public final boolean enableDevicePicker;
    public final boolean enableMdxContextAccuracyImprovement;
    public final boolean removeCancelButtonFromSuggestedCastDevice;
    public final boolean enableContinueWatchingOnTvNotifications;
    public final long dialRefreshIntervalSeconds;
    public final long dialRefreshDelaySeconds;
    public final long requestsPerDialSearch;
    public final boolean enableWifiTriggerDialSearch;
    public final long activeMdxUserThresholdDays;
    public final long dialRefreshIntervalSecondsForActiveMdxUser;
    public final boolean enableCastStartTimeFix;
    public final boolean enableAndroidNonCastSdkSessionRecoverer;
    public final boolean enableContinueWatchingOnTvFix;
    public final boolean enableAndroidCastDiscoveryAppVisibilityFix;
    public final boolean enableConnectionTypeFlowableForSessionRecovery;
    public final boolean disablePlayQueueDialog;
    public final boolean enableRecoveryForHandoffFlows;
    public final boolean enableAndroidHandoffRequireNoChildIdentityFix;
    public final long onUserActivityPollingIntervalSeconds;
    public final boolean enableAndroidPassiveSignInFrequencyFix;
    public final long passiveSignInQuietPeriodSeconds;
    public final long passiveSignInDismissedQuietPeriodSeconds;
    public final boolean enableCastAdditionalDataTvsignin;

    public CastConfig(
            ImmutableStringList capabilities,
            ImmutableStringList experiments,
            boolean enableSkippableAds,
            boolean enablePlaylistModes,
            boolean isLivingRoomNotificationsEnabled,
            String mdxImpactedSessionsServerEvent,
            boolean enableErrorDialogForMdxConnections,
            boolean enableCastToNative,
            boolean mdxSmartRemoteEnableMealbar,
            boolean enableRemoteButtonsInCastDialog,
            boolean enableSeamlessDelegateAccountSignInFix,
            boolean enableWoL,
            int mdxNotificationsMaxDetectedScreensNum,
            boolean prioritizeMobileSenderPlaybackStateOnConnection,
            boolean enableRemoteDeviceContext,
            int mdxAssistedSignInQuietPeriodDays,
            boolean enablePassiveSignIn,
            boolean enableRetryOnCastConnectionFailure,
            long oauthTokenRefreshIntervalMs,
            boolean enableClearOauthTokenOnAuthError,
            boolean enableMediaRouteOutputSwitcher,
            boolean disableOutputSwitcherForegroundUmo,
            int connectionFailureMaxRetryAttempt,
            int mdxHeartbeatIntervalMinutes,
            int loungeTokenPollingTimeoutMs,
            int loungeTokenPollingMaxRetries,
            int hangingGetToLoungeTimeoutMs,
            int dialScreenIdPollingTimeoutMs,
            FloatArrays dialScreenIdPollingIntervalsMs,
            int wolMagicPacketBroadcastIntervalMs,
            int wolStatusCheckIntervalMs,
            int wolStatusCheckDefaultTimeoutMs,
            int wolCacheEntryDurationMs,
            boolean disableSavedDialScreenId,
            boolean enableAutoconnectPrompt,
            boolean enableAutoconnectPromptCounterfactual,
            FloatArrays blockedDialModels,
            boolean enableCastSettingsPrompt,
            boolean enableGetScreenAvailabilityRequestWithExtraInfo,
            long wolSmartFilteringEffectiveLogDurationHour,
            long wolSmartFilteringEffectiveUsageCount,
            double wolSmartFilteringSuccessRateThreshold,
            boolean disableSaveSessionStarting,
            FloatArrays expectedDisconnectReasonList,
            boolean disableRelaunchingCastAppForSingleUserSessions,
            long sessionRecoveryExpirationTimeMs,
            boolean disableWolOnUnknownReceiver,
            boolean enableCastAuthErrorDialog,
            boolean enableCastSessionRecoveryFix,
            long postConnectionReceiverStatusCheckTimeoutMs,
            boolean enableReceiverPingAndroidDial,
            FloatArrays receiverPingAndroidDialAllowedReasonList,
            boolean enableReceiverPingAndroidCast,
            FloatArrays receiverPingAndroidCastAllowedReasonList,
            boolean disableDialStatusCheckOnRecovery,
            ImmutableStringList dialDelayedRetryDisconnectReasonList,
            boolean disconnectWhenDialAppStatusIsUnknown,
            boolean enableIdentityMatchingCheckForDial,
            boolean saveCloudScreenInfoInLocalStorageForSmoothPairingOnVerticals,
            boolean enableDisconnectStrategyNonAtvChromecastsStopReceiver,
            boolean enableSetStopReceiverAppOnDisconnectInCloudSessionDisconnect,
            boolean enableMdxSourceContainerId,
            boolean enableLaunchingKabukiAppOnDialForMusic,
            boolean enableConnectionToClassicKabuki,
            boolean enableDevicePicker,
            boolean enableMdxContextAccuracyImprovement,
            boolean removeCancelButtonFromSuggestedCastDevice,
            boolean enableContinueWatchingOnTvNotifications,
            long dialRefreshIntervalSeconds,
            long dialRefreshDelaySeconds,
            long requestsPerDialSearch,
            boolean enableWifiTriggerDialSearch,
            long activeMdxUserThresholdDays,
            long dialRefreshIntervalSecondsForActiveMdxUser,
            boolean enableCastStartTimeFix,
            boolean enableAndroidNonCastSdkSessionRecoverer,
            boolean enableContinueWatchingOnTvFix,
            boolean enableAndroidCastDiscoveryAppVisibilityFix,
            boolean enableConnectionTypeFlowableForSessionRecovery,
            boolean disablePlayQueueDialog,
            boolean enableRecoveryForHandoffFlows,
            boolean enableAndroidHandoffRequireNoChildIdentityFix,
            long onUserActivityPollingIntervalSeconds,
            boolean enableAndroidPassiveSignInFrequencyFix,
            long passiveSignInQuietPeriodSeconds,
            long passiveSignInDismissedQuietPeriodSeconds,
            boolean enableCastAdditionalDataTvsignin) {
        this.capabilities = capabilities;
        this.experiments = experiments;
        this.enableSkippableAds = enableSkippableAds;
        this.enablePlaylistModes = enablePlaylistModes;
        this.isLivingRoomNotificationsEnabled = isLivingRoomNotificationsEnabled;
        this.mdxImpactedSessionsServerEvent = mdxImpactedSessionsServerEvent;
        this.enableErrorDialogForMdxConnections = enableErrorDialogForMdxConnections;
        this.enableCastToNative = enableCastToNative;
        this.mdxSmartRemoteEnableMealbar = mdxSmartRemoteEnableMealbar;
        this.enableRemoteButtonsInCastDialog = enableRemoteButtonsInCastDialog;
        this.enableSeamlessDelegateAccountSignInFix = enableSeamlessDelegateAccountSignInFix;
        this.enableWoL = enableWoL;
        this.mdxNotificationsMaxDetectedScreensNum = mdxNotificationsMaxDetectedScreensNum;
        this.prioritizeMobileSenderPlaybackStateOnConnection = prioritizeMobileSenderPlaybackStateOnConnection;
        this.enableRemoteDeviceContext = enableRemoteDeviceContext;
        this.mdxAssistedSignInQuietPeriodDays = mdxAssistedSignInQuietPeriodDays;
        this.enablePassiveSignIn = enablePassiveSignIn;
        this.enableRetryOnCastConnectionFailure = enableRetryOnCastConnectionFailure;
        this.oauthTokenRefreshIntervalMs = oauthTokenRefreshIntervalMs;
        this.enableClearOauthTokenOnAuthError = enableClearOauthTokenOnAuthError;
        this.enableMediaRouteOutputSwitcher = enableMediaRouteOutputSwitcher;
        this.disableOutputSwitcherForegroundUmo = disableOutputSwitcherForegroundUmo;
        this.connectionFailureMaxRetryAttempt = connectionFailureMaxRetryAttempt;
        this.mdxHeartbeatIntervalMinutes = mdxHeartbeatIntervalMinutes;
        this.loungeTokenPollingTimeoutMs = loungeTokenPollingTimeoutMs;
        this.loungeTokenPollingMaxRetries = loungeTokenPollingMaxRetries;
        this.hangingGetToLoungeTimeoutMs = hangingGetToLoungeTimeoutMs;
        this.dialScreenIdPollingTimeoutMs = dialScreenIdPollingTimeoutMs;
        this.dialScreenIdPollingIntervalsMs = dialScreenIdPollingIntervalsMs;
        this.wolMagicPacketBroadcastIntervalMs = wolMagicPacketBroadcastIntervalMs;
        this.wolStatusCheckIntervalMs = wolStatusCheckIntervalMs;
        this.wolStatusCheckDefaultTimeoutMs = wolStatusCheckDefaultTimeoutMs;
        this.wolCacheEntryDurationMs = wolCacheEntryDurationMs;
        this.disableSavedDialScreenId = disableSavedDialScreenId;
        this.enableAutoconnectPrompt = enableAutoconnectPrompt;
        this.enableAutoconnectPromptCounterfactual = enableAutoconnectPromptCounterfactual;
        this.blockedDialModels = blockedDialModels;
        this.enableCastSettingsPrompt = enableCastSettingsPrompt;
        this.enableGetScreenAvailabilityRequestWithExtraInfo = enableGetScreenAvailabilityRequestWithExtraInfo;
        this.wolSmartFilteringEffectiveLogDurationHour = wolSmartFilteringEffectiveLogDurationHour;
        this.wolSmartFilteringEffectiveUsageCount = wolSmartFilteringEffectiveUsageCount;
        this.wolSmartFilteringSuccessRateThreshold = wolSmartFilteringSuccessRateThreshold;
        this.disableSaveSessionStarting = disableSaveSessionStarting;
        this.expectedDisconnectReasonList = expectedDisconnectReasonList;
        this.disableRelaunchingCastAppForSingleUserSessions = disableRelaunchingCastAppForSingleUserSessions;
        this.sessionRecoveryExpirationTimeMs = sessionRecoveryExpirationTimeMs;
        this.disableWolOnUnknownReceiver = disableWolOnUnknownReceiver;
        this.enableCastAuthErrorDialog = enableCastAuthErrorDialog;
        this.enableCastSessionRecoveryFix = enableCastSessionRecoveryFix;
        this.postConnectionReceiverStatusCheckTimeoutMs = postConnectionReceiverStatusCheckTimeoutMs;
        this.enableReceiverPingAndroidDial = enableReceiverPingAndroidDial;
        this.receiverPingAndroidDialAllowedReasonList = receiverPingAndroidDialAllowedReasonList;
        this.enableReceiverPingAndroidCast = enableReceiverPingAndroidCast;
        this.receiverPingAndroidCastAllowedReasonList = receiverPingAndroidCastAllowedReasonList;
        this.disableDialStatusCheckOnRecovery = disableDialStatusCheckOnRecovery;
        this.dialDelayedRetryDisconnectReasonList = dialDelayedRetryDisconnectReasonList;
        this.disconnectWhenDialAppStatusIsUnknown = disconnectWhenDialAppStatusIsUnknown;
        this.enableIdentityMatchingCheckForDial = enableIdentityMatchingCheckForDial;
        this.saveCloudScreenInfoInLocalStorageForSmoothPairingOnVerticals = saveCloudScreenInfoInLocalStorageForSmoothPairingOnVerticals;
        this.enableDisconnectStrategyNonAtvChromecastsStopReceiver = enableDisconnectStrategyNonAtvChromecastsStopReceiver;
        this.enableSetStopReceiverAppOnDisconnectInCloudSessionDisconnect = enableSetStopReceiverAppOnDisconnectInCloudSessionDisconnect;
        this.enableMdxSourceContainerId = enableMdxSourceContainerId;
        this.enableLaunchingKabukiAppOnDialForMusic = enableLaunchingKabukiAppOnDialForMusic;
        this.enableConnectionToClassicKabuki = enableConnectionToClassicKabuki;
        this.enableDevicePicker = enableDevicePicker;
        this.enableMdxContextAccuracyImprovement = enableMdxContextAccuracyImprovement;
        this.removeCancelButtonFromSuggestedCastDevice = removeCancelButtonFromSuggestedCastDevice;
        this.enableContinueWatchingOnTvNotifications = enableContinueWatchingOnTvNotifications;
        this.dialRefreshIntervalSeconds = dialRefreshIntervalSeconds;
        this.dialRefreshDelaySeconds = dialRefreshDelaySeconds;
        this.requestsPerDialSearch = requestsPerDialSearch;
        this.enableWifiTriggerDialSearch = enableWifiTriggerDialSearch;
        this.activeMdxUserThresholdDays = activeMdxUserThresholdDays;
        this.dialRefreshIntervalSecondsForActiveMdxUser = dialRefreshIntervalSecondsForActiveMdxUser;
        this.enableCastStartTimeFix = enableCastStartTimeFix;
        this.enableAndroidNonCastSdkSessionRecoverer = enableAndroidNonCastSdkSessionRecoverer;
        this.enableContinueWatchingOnTvFix = enableContinueWatchingOnTvFix;
        this.enableAndroidCastDiscoveryAppVisibilityFix = enableAndroidCastDiscoveryAppVisibilityFix;
        this.enableConnectionTypeFlowableForSessionRecovery = enableConnectionTypeFlowableForSessionRecovery;
        this.disablePlayQueueDialog = disablePlayQueueDialog;
        this.enableRecoveryForHandoffFlows = enableRecoveryForHandoffFlows;
        this.enableAndroidHandoffRequireNoChildIdentityFix = enableAndroidHandoffRequireNoChildIdentityFix;
        this.onUserActivityPollingIntervalSeconds = onUserActivityPollingIntervalSeconds;
        this.enableAndroidPassiveSignInFrequencyFix = enableAndroidPassiveSignInFrequencyFix;
        this.passiveSignInQuietPeriodSeconds = passiveSignInQuietPeriodSeconds;
        this.passiveSignInDismissedQuietPeriodSeconds = passiveSignInDismissedQuietPeriodSeconds;
        this.enableCastAdditionalDataTvsignin = enableCastAdditionalDataTvsignin;
    }

    /**
     * Whether the config turns on recovery for handoff flows, which gates the cast session state's
     * recovery stream (EnabledAndConfigCombiner).
     */
    public boolean isEnabled() {
        return enableRecoveryForHandoffFlows;
    }

    /**
     * Whether the config turns on the autoconnect prompt, the primary autoconnect option, whatever
     * its flag (45359197) says.
     */
    public boolean isPrimaryForced() {
        return enableAutoconnectPrompt;
    }

    /**
     * Whether the config turns on the prompt's counterfactual, the secondary autoconnect option,
     * whatever its flag (45359253) says.
     */
    public boolean isSecondaryForced() {
        return enableAutoconnectPromptCounterfactual;
    }
}
