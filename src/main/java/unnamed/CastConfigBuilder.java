/*
 * Gathers every setting of a CastConfig in public fields and builds the config only once each one
 * is present. Primitive fields cannot show absence through their 0 or false default, so presence
 * is recorded as bits in initBitsOne, initBitsTwo and initBitsThree, while reference fields count
 * as missing while null. build() takes a single-condition fast path when everything is present.
 * Otherwise it rechecks each property in constructor order and throws an IllegalStateException
 * naming the missing ones. Assigning a field does not by itself set its bit.
 */
package unnamed;

final class CastConfigBuilder extends CastConfigBuilderBase {
    /**
     * Its tracking bit is the sign bit of initBitsTwo, so once it is marked, initBitsTwo reads as
     * negative.
     */
    public long activeMdxUserThresholdDays;
    /**
     * This is the first property checked on build()'s slow path, so when it is null its name leads
     * the error text.
     */
    public ImmutableStringList capabilities;
    public int connectionFailureMaxRetryAttempt;
    public long dialRefreshDelaySeconds;
    public FloatArrays dialScreenIdPollingIntervalsMs;
    public int dialScreenIdPollingTimeoutMs;
    public long dialRefreshIntervalSeconds;
    public long dialRefreshIntervalSecondsForActiveMdxUser;
    public boolean disableDialStatusCheckOnRecovery;
    /**
     * Tracked in initBitsThree with mask 64, so its check comes after every initBitsTwo property.
     */
    public boolean disablePlayQueueDialog;
    public boolean disableRelaunchingCastAppForSingleUserSessions;
    public boolean disableSaveSessionStarting;
    public boolean disableSavedDialScreenId;
    public boolean disconnectWhenDialAppStatusIsUnknown;
    public boolean disableOutputSwitcherForegroundUmo;
    public boolean disableWolOnUnknownReceiver;
    public ImmutableStringList dialDelayedRetryDisconnectReasonList;
    public boolean enableAutoconnectPrompt;
    public boolean enableAutoconnectPromptCounterfactual;
    public boolean enableAndroidCastDiscoveryAppVisibilityFix;
    public boolean enableAndroidHandoffRequireNoChildIdentityFix;
    public boolean enableAndroidNonCastSdkSessionRecoverer;
    public boolean enableCastAdditionalDataTvsignin;
    public boolean enableAndroidPassiveSignInFrequencyFix;
    public boolean enableCastAuthErrorDialog;
    public boolean enableCastSessionRecoveryFix;
    public boolean enableCastSettingsPrompt;
    public boolean enableCastStartTimeFix;
    public boolean enableConnectionToClassicKabuki;
    public boolean enableConnectionTypeFlowableForSessionRecovery;
    public boolean enableContinueWatchingOnTvFix;
    public boolean enableContinueWatchingOnTvNotifications;
    public boolean enableDevicePicker;
    public boolean enableDisconnectStrategyNonAtvChromecastsStopReceiver;
    public boolean enableErrorDialogForMdxConnections;
    public boolean enableGetScreenAvailabilityRequestWithExtraInfo;
    public boolean enableIdentityMatchingCheckForDial;
    public boolean enableLaunchingKabukiAppOnDialForMusic;
    public boolean enableClearOauthTokenOnAuthError;
    public boolean enableMdxContextAccuracyImprovement;
    public boolean enableCastToNative;
    public boolean enableMdxSourceContainerId;
    public boolean enableMediaRouteOutputSwitcher;
    public boolean enablePassiveSignIn;
    public boolean enablePlaylistModes;
    public boolean enableReceiverPingAndroidCast;
    public boolean enableRecoveryForHandoffFlows;
    public boolean enableReceiverPingAndroidDial;
    public boolean enableRemoteButtonsInCastDialog;
    public boolean enableRemoteDeviceContext;
    public boolean enableRetryOnCastConnectionFailure;
    public boolean isLivingRoomNotificationsEnabled;
    public boolean enableSeamlessDelegateAccountSignInFix;
    public boolean enableSetStopReceiverAppOnDisconnectInCloudSessionDisconnect;
    public boolean enableSkippableAds;
    public boolean enableWifiTriggerDialSearch;
    public boolean enableWoL;
    public FloatArrays expectedDisconnectReasonList;
    /**
     * Required non-null; it is the second name checked, right after capabilities.
     */
    public ImmutableStringList experiments;
    public long onUserActivityPollingIntervalSeconds;
    public long passiveSignInDismissedQuietPeriodSeconds;
    public long passiveSignInQuietPeriodSeconds;
    public int mdxAssistedSignInQuietPeriodDays;
    public int mdxHeartbeatIntervalMinutes;
    public int mdxNotificationsMaxDetectedScreensNum;
    /**
     * The only String property; build() checks it for null and never looks at its content.
     */
    public String mdxImpactedSessionsServerEvent;
    public boolean mdxSmartRemoteEnableMealbar;
    public long oauthTokenRefreshIntervalMs;
    public boolean prioritizeMobileSenderPlaybackStateOnConnection;
    public long postConnectionReceiverStatusCheckTimeoutMs;
    public FloatArrays receiverPingAndroidCastAllowedReasonList;
    public FloatArrays receiverPingAndroidDialAllowedReasonList;
    /**
     * A long tracked by mask 536870912 (bit 29) of initBitsTwo.
     */
    public long requestsPerDialSearch;
    public boolean removeCancelButtonFromSuggestedCastDevice;
    public boolean saveCloudScreenInfoInLocalStorageForSmoothPairingOnVerticals;
    /**
     * A long whose presence is mask 128 of initBitsTwo, not a nonzero value.
     */
    public long sessionRecoveryExpirationTimeMs;
    public int wolCacheEntryDurationMs;
    /**
     * The one double property. Bit 4 of initBitsTwo, not the value, shows whether it was set, so
     * 0.0 counts as a valid setting.
     */
    public double wolSmartFilteringSuccessRateThreshold;
    public long wolSmartFilteringEffectiveLogDurationHour;
    public long wolSmartFilteringEffectiveUsageCount;
    /**
     * These four int settings use consecutive initBitsOne bits 25 to 28, so their masks together
     * are 0x1E000000.
     */
    public int wolMagicPacketBroadcastIntervalMs;
    public int wolStatusCheckIntervalMs;
    public int wolStatusCheckDefaultTimeoutMs;

    /**
     * Required non-null; reported after every initBitsOne name and before any initBitsTwo name.
     */
    public FloatArrays blockedDialModels;
    /**
     * This field and the two below occupy initBitsOne bits 21 to 23, together the mask 0xE00000.
     */
    public int loungeTokenPollingTimeoutMs;
    public int loungeTokenPollingMaxRetries;
    public int hangingGetToLoungeTimeoutMs;
    // bit 0: enableSkippableAds, bit 1: enablePlaylistModes, bit 2: isLivingRoomNotificationsEnabled,
    // bit 3: enableErrorDialogForMdxConnections, bit 4: enableCastToNative, bit 5: mdxSmartRemoteEnableMealbar,
    // bit 6: enableRemoteButtonsInCastDialog, bit 7: enableSeamlessDelegateAccountSignInFix, bit 8: enableWoL,
    // bit 9: mdxNotificationsMaxDetectedScreensNum, bit 10: prioritizeMobileSenderPlaybackStateOnConnection,
    // bit 11: enableRemoteDeviceContext, bit 12: mdxAssistedSignInQuietPeriodDays, bit 13: enablePassiveSignIn,
    // bit 14: enableRetryOnCastConnectionFailure, bit 15: oauthTokenRefreshIntervalMs, bit 16: enableClearOauthTokenOnAuthError,
    // bit 17: enableMediaRouteOutputSwitcher, bit 18: disableOutputSwitcherForegroundUmo,
    // bit 19: connectionFailureMaxRetryAttempt, bit 20: mdxHeartbeatIntervalMinutes,
    // bit 21: loungeTokenPollingTimeoutMs, bit 22: loungeTokenPollingMaxRetries,
    // bit 23: hangingGetToLoungeTimeoutMs, bit 24: dialScreenIdPollingTimeoutMs,
    // bit 25: wolMagicPacketBroadcastIntervalMs, bit 26: wolStatusCheckIntervalMs,
    // bit 27: wolStatusCheckDefaultTimeoutMs, bit 28: wolCacheEntryDurationMs,
    // bit 29: disableSavedDialScreenId, bit 30: enableAutoconnectPrompt,
    // bit 31: enableAutoconnectPromptCounterfactual
    public int initBitsOne;

    // bit 0: enableCastSettingsPrompt, bit 1: enableGetScreenAvailabilityRequestWithExtraInfo,
    // bit 2: wolSmartFilteringEffectiveLogDurationHour, bit 3: wolSmartFilteringEffectiveUsageCount,
    // bit 4: wolSmartFilteringSuccessRateThreshold, bit 5: disableSaveSessionStarting,
    // bit 6: disableRelaunchingCastAppForSingleUserSessions, bit 7: sessionRecoveryExpirationTimeMs,
    // bit 8: disableWolOnUnknownReceiver, bit 9: enableCastAuthErrorDialog,
    // bit 10: enableCastSessionRecoveryFix, bit 11: postConnectionReceiverStatusCheckTimeoutMs,
    // bit 12: enableReceiverPingAndroidDial, bit 13: enableReceiverPingAndroidCast,
    // bit 14: disableDialStatusCheckOnRecovery, bit 15: disconnectWhenDialAppStatusIsUnknown,
    // bit 16: enableIdentityMatchingCheckForDial, bit 17: saveCloudScreenInfoInLocalStorageForSmoothPairingOnVerticals,
    // bit 18: enableDisconnectStrategyNonAtvChromecastsStopReceiver, bit 19: enableSetStopReceiverAppOnDisconnectInCloudSessionDisconnect,
    // bit 20: enableMdxSourceContainerId, bit 21: enableLaunchingKabukiAppOnDialForMusic,
    // bit 22: enableConnectionToClassicKabuki, bit 23: enableDevicePicker,
    // bit 24: enableMdxContextAccuracyImprovement, bit 25: removeCancelButtonFromSuggestedCastDevice,
    // bit 26: enableContinueWatchingOnTvNotifications, bit 27: dialRefreshIntervalSeconds,
    // bit 28: dialRefreshDelaySeconds, bit 29: requestsPerDialSearch,
    // bit 30: enableWifiTriggerDialSearch, bit 31: activeMdxUserThresholdDays
    public int initBitsTwo;

    // bit 0: dialRefreshIntervalSecondsForActiveMdxUser, bit 1: enableCastStartTimeFix,
    // bit 2: enableAndroidNonCastSdkSessionRecoverer, bit 3: enableContinueWatchingOnTvFix,
    // bit 4: enableAndroidCastDiscoveryAppVisibilityFix, bit 5: enableConnectionTypeFlowableForSessionRecovery,
    // bit 6: disablePlayQueueDialog, bit 7: enableRecoveryForHandoffFlows,
    // bit 8: enableAndroidHandoffRequireNoChildIdentityFix, bit 9: onUserActivityPollingIntervalSeconds,
    // bit 10: enableAndroidPassiveSignInFrequencyFix, bit 11: passiveSignInQuietPeriodSeconds,
    // bit 12: passiveSignInDismissedQuietPeriodSeconds, bit 13: enableCastAdditionalDataTvsignin
    public short initBitsThree;

    /**
     * Either returns a CastConfig built from every field or throws. It never returns null and
     * leaves the builder's fields untouched.
     */
    @Override
    public final CastConfig build() {
        // -1 means all 32 bits are set. 16383 is (1 << 14) - 1, bits 0 through 13, one per
        // initBitsThree property. Any missing bit or null reference drops to the error path.
        if (this.initBitsOne == -1 && this.initBitsTwo == -1 && this.initBitsThree == 16383
                && this.capabilities != null && this.experiments != null
                && this.mdxImpactedSessionsServerEvent != null
                && this.dialScreenIdPollingIntervalsMs != null && this.blockedDialModels != null
                && this.expectedDisconnectReasonList != null
                && this.receiverPingAndroidDialAllowedReasonList != null
                && this.receiverPingAndroidCastAllowedReasonList != null
                && this.dialDelayedRetryDisconnectReasonList != null) {
            // Arguments follow CastConfig's constructor order. Swapping two of the same type, such
            // as two booleans, still compiles but silently mixes the settings.
            return new CastConfig(this.capabilities, this.experiments, this.enableSkippableAds,
                    this.enablePlaylistModes, this.isLivingRoomNotificationsEnabled,
                    this.mdxImpactedSessionsServerEvent, this.enableErrorDialogForMdxConnections,
                    this.enableCastToNative, this.mdxSmartRemoteEnableMealbar,
                    this.enableRemoteButtonsInCastDialog, this.enableSeamlessDelegateAccountSignInFix,
                    this.enableWoL, this.mdxNotificationsMaxDetectedScreensNum,
                    this.prioritizeMobileSenderPlaybackStateOnConnection, this.enableRemoteDeviceContext,
                    this.mdxAssistedSignInQuietPeriodDays, this.enablePassiveSignIn,
                    this.enableRetryOnCastConnectionFailure, this.oauthTokenRefreshIntervalMs,
                    this.enableClearOauthTokenOnAuthError, this.enableMediaRouteOutputSwitcher,
                    this.disableOutputSwitcherForegroundUmo, this.connectionFailureMaxRetryAttempt,
                    this.mdxHeartbeatIntervalMinutes, this.loungeTokenPollingTimeoutMs,
                    this.loungeTokenPollingMaxRetries, this.hangingGetToLoungeTimeoutMs,
                    this.dialScreenIdPollingTimeoutMs, this.dialScreenIdPollingIntervalsMs,
                    this.wolMagicPacketBroadcastIntervalMs, this.wolStatusCheckIntervalMs,
                    this.wolStatusCheckDefaultTimeoutMs, this.wolCacheEntryDurationMs,
                    this.disableSavedDialScreenId, this.enableAutoconnectPrompt,
                    this.enableAutoconnectPromptCounterfactual, this.blockedDialModels,
                    this.enableCastSettingsPrompt, this.enableGetScreenAvailabilityRequestWithExtraInfo,
                    this.wolSmartFilteringEffectiveLogDurationHour, this.wolSmartFilteringEffectiveUsageCount,
                    this.wolSmartFilteringSuccessRateThreshold, this.disableSaveSessionStarting,
                    this.expectedDisconnectReasonList, this.disableRelaunchingCastAppForSingleUserSessions,
                    this.sessionRecoveryExpirationTimeMs, this.disableWolOnUnknownReceiver,
                    this.enableCastAuthErrorDialog, this.enableCastSessionRecoveryFix,
                    this.postConnectionReceiverStatusCheckTimeoutMs, this.enableReceiverPingAndroidDial,
                    this.receiverPingAndroidDialAllowedReasonList, this.enableReceiverPingAndroidCast,
                    this.receiverPingAndroidCastAllowedReasonList, this.disableDialStatusCheckOnRecovery,
                    this.dialDelayedRetryDisconnectReasonList, this.disconnectWhenDialAppStatusIsUnknown,
                    this.enableIdentityMatchingCheckForDial,
                    this.saveCloudScreenInfoInLocalStorageForSmoothPairingOnVerticals,
                    this.enableDisconnectStrategyNonAtvChromecastsStopReceiver,
                    this.enableSetStopReceiverAppOnDisconnectInCloudSessionDisconnect,
                    this.enableMdxSourceContainerId, this.enableLaunchingKabukiAppOnDialForMusic,
                    this.enableConnectionToClassicKabuki, this.enableDevicePicker,
                    this.enableMdxContextAccuracyImprovement,
                    this.removeCancelButtonFromSuggestedCastDevice,
                    this.enableContinueWatchingOnTvNotifications, this.dialRefreshIntervalSeconds,
                    this.dialRefreshDelaySeconds, this.requestsPerDialSearch,
                    this.enableWifiTriggerDialSearch, this.activeMdxUserThresholdDays,
                    this.dialRefreshIntervalSecondsForActiveMdxUser, this.enableCastStartTimeFix,
                    this.enableAndroidNonCastSdkSessionRecoverer, this.enableContinueWatchingOnTvFix,
                    this.enableAndroidCastDiscoveryAppVisibilityFix,
                    this.enableConnectionTypeFlowableForSessionRecovery, this.disablePlayQueueDialog,
                    this.enableRecoveryForHandoffFlows,
                    this.enableAndroidHandoffRequireNoChildIdentityFix,
                    this.onUserActivityPollingIntervalSeconds,
                    this.enableAndroidPassiveSignInFrequencyFix,
                    this.passiveSignInQuietPeriodSeconds,
                    this.passiveSignInDismissedQuietPeriodSeconds,
                    this.enableCastAdditionalDataTvsignin);
        }
        // Reached only when the fast path failed. Each property is checked in constructor order,
        // and every missing name is appended with a leading space.
        StringBuilder stringBuilder = new StringBuilder();
        if (this.capabilities == null) {
            // Example: with capabilities null and bit 0 of initBitsOne clear, the message becomes
            // "Missing required properties: capabilities enableSkippableAds".
            stringBuilder.append(" capabilities");
        }
        if (this.experiments == null) {
            stringBuilder.append(" experiments");
        }
        // (1 << 0) is 1; an initBitsOne of -2, which has every bit but this one, fails only this
        // test.
        if ((this.initBitsOne & (1 << 0)) == 0) {
            stringBuilder.append(" enableSkippableAds");
        }
        if ((this.initBitsOne & (1 << 1)) == 0) {
            stringBuilder.append(" enablePlaylistModes");
        }
        if ((this.initBitsOne & (1 << 2)) == 0) {
            stringBuilder.append(" isLivingRoomNotificationsEnabled");
        }
        // The first reference check inside the initBitsOne run; it keeps its constructor position
        // between bits 2 and 3.
        if (this.mdxImpactedSessionsServerEvent == null) {
            stringBuilder.append(" mdxImpactedSessionsServerEvent");
        }
        // (1 << 3) is 8, so an initBitsOne of -9 leaves only this name missing.
        if ((this.initBitsOne & (1 << 3)) == 0) {
            stringBuilder.append(" enableErrorDialogForMdxConnections");
        }
        if ((this.initBitsOne & (1 << 4)) == 0) {
            stringBuilder.append(" enableCastToNative");
        }
        // (1 << 5) is 32; -33 clears just this bit.
        if ((this.initBitsOne & (1 << 5)) == 0) {
            stringBuilder.append(" mdxSmartRemoteEnableMealbar");
        }
        if ((this.initBitsOne & (1 << 6)) == 0) {
            stringBuilder.append(" enableRemoteButtonsInCastDialog");
        }
        if ((this.initBitsOne & (1 << 7)) == 0) {
            stringBuilder.append(" enableSeamlessDelegateAccountSignInFix");
        }
        // (1 << 8) is 256. A clear bit here lists enableWoL even if the boolean field already
        // holds true.
        if ((this.initBitsOne & (1 << 8)) == 0) {
            stringBuilder.append(" enableWoL");
        }
        // (1 << 9) is 512. The int may hold a nonzero count and still be reported missing when its
        // bit is clear.
        if ((this.initBitsOne & (1 << 9)) == 0) {
            stringBuilder.append(" mdxNotificationsMaxDetectedScreensNum");
        }
        if ((this.initBitsOne & (1 << 10)) == 0) {
            stringBuilder.append(" prioritizeMobileSenderPlaybackStateOnConnection");
        }
        if ((this.initBitsOne & (1 << 11)) == 0) {
            stringBuilder.append(" enableRemoteDeviceContext");
        }
        if ((this.initBitsOne & (1 << 12)) == 0) {
            stringBuilder.append(" mdxAssistedSignInQuietPeriodDays");
        }
        if ((this.initBitsOne & (1 << 13)) == 0) {
            stringBuilder.append(" enablePassiveSignIn");
        }
        if ((this.initBitsOne & (1 << 14)) == 0) {
            stringBuilder.append(" enableRetryOnCastConnectionFailure");
        }
        // (1 << 15) is 32768; an initBitsOne of -32769 leaves this as the only missing name.
        if ((this.initBitsOne & (1 << 15)) == 0) {
            stringBuilder.append(" oauthTokenRefreshIntervalMs");
        }
        if ((this.initBitsOne & (1 << 16)) == 0) {
            stringBuilder.append(" enableClearOauthTokenOnAuthError");
        }
        if ((this.initBitsOne & (1 << 17)) == 0) {
            stringBuilder.append(" enableMediaRouteOutputSwitcher");
        }
        if ((this.initBitsOne & (1 << 18)) == 0) {
            stringBuilder.append(" disableOutputSwitcherForegroundUmo");
        }
        if ((this.initBitsOne & (1 << 19)) == 0) {
            stringBuilder.append(" connectionFailureMaxRetryAttempt");
        }
        // (1 << 20) is 1048576; -1048577 clears only this bit.
        if ((this.initBitsOne & (1 << 20)) == 0) {
            stringBuilder.append(" mdxHeartbeatIntervalMinutes");
        }
        if ((this.initBitsOne & (1 << 21)) == 0) {
            stringBuilder.append(" loungeTokenPollingTimeoutMs");
        }
        if ((this.initBitsOne & (1 << 22)) == 0) {
            stringBuilder.append(" loungeTokenPollingMaxRetries");
        }
        if ((this.initBitsOne & (1 << 23)) == 0) {
            stringBuilder.append(" hangingGetToLoungeTimeoutMs");
        }
        // (1 << 24) is 16777216; the null check after it covers the paired
        // dialScreenIdPollingIntervalsMs property.
        if ((this.initBitsOne & (1 << 24)) == 0) {
            stringBuilder.append(" dialScreenIdPollingTimeoutMs");
        }
        // This null check is interleaved with the bit checks so the message follows constructor
        // order.
        if (this.dialScreenIdPollingIntervalsMs == null) {
            stringBuilder.append(" dialScreenIdPollingIntervalsMs");
        }
        if ((this.initBitsOne & (1 << 25)) == 0) {
            stringBuilder.append(" wolMagicPacketBroadcastIntervalMs");
        }
        if ((this.initBitsOne & (1 << 26)) == 0) {
            stringBuilder.append(" wolStatusCheckIntervalMs");
        }
        if ((this.initBitsOne & (1 << 27)) == 0) {
            stringBuilder.append(" wolStatusCheckDefaultTimeoutMs");
        }
        if ((this.initBitsOne & (1 << 28)) == 0) {
            stringBuilder.append(" wolCacheEntryDurationMs");
        }
        if ((this.initBitsOne & (1 << 29)) == 0) {
            stringBuilder.append(" disableSavedDialScreenId");
        }
        // (1 << 30) is 1073741824; -1073741825 leaves only this name missing.
        if ((this.initBitsOne & (1 << 30)) == 0) {
            stringBuilder.append(" enableAutoconnectPrompt");
        }
        // 1 << 31 is Integer.MIN_VALUE, the sign bit. An initBitsOne of 2147483647 has every other
        // bit set and fails only here.
        if ((this.initBitsOne & (1 << 31)) == 0) {
            stringBuilder.append(" enableAutoconnectPromptCounterfactual");
        }
        if (this.blockedDialModels == null) {
            stringBuilder.append(" blockedDialModels");
        }
        // The initBitsTwo checks mirror the initBitsOne ones; an initBitsTwo of -2 reports only
        // enableCastSettingsPrompt.
        if ((this.initBitsTwo & (1 << 0)) == 0) {
            stringBuilder.append(" enableCastSettingsPrompt");
        }
        if ((this.initBitsTwo & (1 << 1)) == 0) {
            stringBuilder.append(" enableGetScreenAvailabilityRequestWithExtraInfo");
        }
        // (1 << 2) is 4; an initBitsTwo of -5 reports only
        // wolSmartFilteringEffectiveLogDurationHour.
        if ((this.initBitsTwo & (1 << 2)) == 0) {
            stringBuilder.append(" wolSmartFilteringEffectiveLogDurationHour");
        }
        if ((this.initBitsTwo & (1 << 3)) == 0) {
            stringBuilder.append(" wolSmartFilteringEffectiveUsageCount");
        }
        if ((this.initBitsTwo & (1 << 4)) == 0) {
            stringBuilder.append(" wolSmartFilteringSuccessRateThreshold");
        }
        if ((this.initBitsTwo & (1 << 5)) == 0) {
            stringBuilder.append(" disableSaveSessionStarting");
        }
        // This null check sits between bits 5 and 6 of initBitsTwo, matching the list's
        // constructor position.
        if (this.expectedDisconnectReasonList == null) {
            stringBuilder.append(" expectedDisconnectReasonList");
        }
        if ((this.initBitsTwo & (1 << 6)) == 0) {
            stringBuilder.append(" disableRelaunchingCastAppForSingleUserSessions");
        }
        // (1 << 7) is 128; -129 clears only this bit.
        if ((this.initBitsTwo & (1 << 7)) == 0) {
            stringBuilder.append(" sessionRecoveryExpirationTimeMs");
        }
        if ((this.initBitsTwo & (1 << 8)) == 0) {
            stringBuilder.append(" disableWolOnUnknownReceiver");
        }
        if ((this.initBitsTwo & (1 << 9)) == 0) {
            stringBuilder.append(" enableCastAuthErrorDialog");
        }
        if ((this.initBitsTwo & (1 << 10)) == 0) {
            stringBuilder.append(" enableCastSessionRecoveryFix");
        }
        // (1 << 11) is 2048. A long timeout field is tracked by this bit just like the booleans
        // around it.
        if ((this.initBitsTwo & (1 << 11)) == 0) {
            stringBuilder.append(" postConnectionReceiverStatusCheckTimeoutMs");
        }
        if ((this.initBitsTwo & (1 << 12)) == 0) {
            stringBuilder.append(" enableReceiverPingAndroidDial");
        }
        // Each allowed-reason list is checked right after the bit of its matching enable flag: bit
        // 12 here and bit 13 below.
        if (this.receiverPingAndroidDialAllowedReasonList == null) {
            stringBuilder.append(" receiverPingAndroidDialAllowedReasonList");
        }
        if ((this.initBitsTwo & (1 << 13)) == 0) {
            stringBuilder.append(" enableReceiverPingAndroidCast");
        }
        if (this.receiverPingAndroidCastAllowedReasonList == null) {
            stringBuilder.append(" receiverPingAndroidCastAllowedReasonList");
        }
        if ((this.initBitsTwo & (1 << 14)) == 0) {
            stringBuilder.append(" disableDialStatusCheckOnRecovery");
        }
        // This null check follows bit 14, matching the list's constructor position after
        // disableDialStatusCheckOnRecovery.
        if (this.dialDelayedRetryDisconnectReasonList == null) {
            stringBuilder.append(" dialDelayedRetryDisconnectReasonList");
        }
        if ((this.initBitsTwo & (1 << 15)) == 0) {
            stringBuilder.append(" disconnectWhenDialAppStatusIsUnknown");
        }
        if ((this.initBitsTwo & (1 << 16)) == 0) {
            stringBuilder.append(" enableIdentityMatchingCheckForDial");
        }
        if ((this.initBitsTwo & (1 << 17)) == 0) {
            stringBuilder.append(" saveCloudScreenInfoInLocalStorageForSmoothPairingOnVerticals");
        }
        if ((this.initBitsTwo & (1 << 18)) == 0) {
            stringBuilder.append(" enableDisconnectStrategyNonAtvChromecastsStopReceiver");
        }
        if ((this.initBitsTwo & (1 << 19)) == 0) {
            stringBuilder.append(" enableSetStopReceiverAppOnDisconnectInCloudSessionDisconnect");
        }
        // (1 << 20) is 1048576, the same mask as initBitsOne bit 20, but here it is applied to
        // initBitsTwo.
        if ((this.initBitsTwo & (1 << 20)) == 0) {
            stringBuilder.append(" enableMdxSourceContainerId");
        }
        if ((this.initBitsTwo & (1 << 21)) == 0) {
            stringBuilder.append(" enableLaunchingKabukiAppOnDialForMusic");
        }
        if ((this.initBitsTwo & (1 << 22)) == 0) {
            stringBuilder.append(" enableConnectionToClassicKabuki");
        }
        if ((this.initBitsTwo & (1 << 23)) == 0) {
            stringBuilder.append(" enableDevicePicker");
        }
        if ((this.initBitsTwo & (1 << 24)) == 0) {
            stringBuilder.append(" enableMdxContextAccuracyImprovement");
        }
        if ((this.initBitsTwo & (1 << 25)) == 0) {
            stringBuilder.append(" removeCancelButtonFromSuggestedCastDevice");
        }
        if ((this.initBitsTwo & (1 << 26)) == 0) {
            stringBuilder.append(" enableContinueWatchingOnTvNotifications");
        }
        // (1 << 27) is 134217728; -134217729 reports only dialRefreshIntervalSeconds.
        if ((this.initBitsTwo & (1 << 27)) == 0) {
            stringBuilder.append(" dialRefreshIntervalSeconds");
        }
        if ((this.initBitsTwo & (1 << 28)) == 0) {
            stringBuilder.append(" dialRefreshDelaySeconds");
        }
        if ((this.initBitsTwo & (1 << 29)) == 0) {
            stringBuilder.append(" requestsPerDialSearch");
        }
        if ((this.initBitsTwo & (1 << 30)) == 0) {
            stringBuilder.append(" enableWifiTriggerDialSearch");
        }
        // 1 << 31 is the sign bit again; an initBitsTwo of 2147483647 fails only this test.
        if ((this.initBitsTwo & (1 << 31)) == 0) {
            stringBuilder.append(" activeMdxUserThresholdDays");
        }
        // initBitsThree is a short and widens to int before masking. Its fourteen bits run from 1
        // through 8192 and total 16383.
        if ((this.initBitsThree & (1 << 0)) == 0) {
            stringBuilder.append(" dialRefreshIntervalSecondsForActiveMdxUser");
        }
        if ((this.initBitsThree & (1 << 1)) == 0) {
            stringBuilder.append(" enableCastStartTimeFix");
        }
        // (1 << 2) is 4; an initBitsThree of 16379 lacks only this bit.
        if ((this.initBitsThree & (1 << 2)) == 0) {
            stringBuilder.append(" enableAndroidNonCastSdkSessionRecoverer");
        }
        if ((this.initBitsThree & (1 << 3)) == 0) {
            stringBuilder.append(" enableContinueWatchingOnTvFix");
        }
        if ((this.initBitsThree & (1 << 4)) == 0) {
            stringBuilder.append(" enableAndroidCastDiscoveryAppVisibilityFix");
        }
        if ((this.initBitsThree & (1 << 5)) == 0) {
            stringBuilder.append(" enableConnectionTypeFlowableForSessionRecovery");
        }
        if ((this.initBitsThree & (1 << 6)) == 0) {
            stringBuilder.append(" disablePlayQueueDialog");
        }
        // (1 << 7) is 128; 16255 reports only enableRecoveryForHandoffFlows.
        if ((this.initBitsThree & (1 << 7)) == 0) {
            stringBuilder.append(" enableRecoveryForHandoffFlows");
        }
        if ((this.initBitsThree & (1 << 8)) == 0) {
            stringBuilder.append(" enableAndroidHandoffRequireNoChildIdentityFix");
        }
        // (1 << 9) is 512; 15871 leaves only onUserActivityPollingIntervalSeconds missing.
        if ((this.initBitsThree & (1 << 9)) == 0) {
            stringBuilder.append(" onUserActivityPollingIntervalSeconds");
        }
        if ((this.initBitsThree & (1 << 10)) == 0) {
            stringBuilder.append(" enableAndroidPassiveSignInFrequencyFix");
        }
        // (1 << 11) is 2048; 14335 reports only passiveSignInQuietPeriodSeconds.
        if ((this.initBitsThree & (1 << 11)) == 0) {
            stringBuilder.append(" passiveSignInQuietPeriodSeconds");
        }
        if ((this.initBitsThree & (1 << 12)) == 0) {
            stringBuilder.append(" passiveSignInDismissedQuietPeriodSeconds");
        }
        // (1 << 13) is 8192, the top tracked bit; 8191 means every initBitsThree property but this
        // one is set.
        if ((this.initBitsThree & (1 << 13)) == 0) {
            stringBuilder.append(" enableCastAdditionalDataTvsignin");
        }
        // Always throws at this point, since the complete case already returned. The builder keeps
        // its state, so the caller can set the named fields and call build() again.
        throw new IllegalStateException("Missing required properties:" + stringBuilder);
    }

    /**
     * Leaves every tracking bit zero and every reference null, so build() on a fresh builder lists
     * every property.
     */
    public CastConfigBuilder() {}
}
