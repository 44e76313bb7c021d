/*
 * A snapshot of flag values: whether they are enabled and initialized, the cached value and the
 * named settings read from it.
 */
package unnamed;

public final class FlagSnapshot {
    public static final FlagSnapshot DEFAULT = new FlagSnapshot();
    public static final FlagSnapshot DEFAULT_INSTANCE = DEFAULT;
    public static final FlagSnapshot defaultInstance = DEFAULT;
    public Object assistedSignInQuietDays;
    public Object autoconnectCounterfactual;
    public Object autoconnectPrompt;
    public Object blockedDialModels;
    public Object cachedValue;
    public Object castSettingsPrompt;
    public Object clearOauthOnError;
    public Object configSource;
    public int count;
    public Object dialIntervals;
    public Object dialPollingTimeout;
    public Object disableSavedDialScreenId;
    public Object disconnectWhenUnknown;
    public Object enableCastToNative;
    public boolean enabled;
    public Object flagValues;
    public Object hangingGet;
    public Object heartbeatMinutes;
    public int index;
    public boolean initialized;
    public Object loungeMaxRetries;
    public Object loungeTimeout;
    public Object maxDetectedScreens;
    public int maxRetry;
    public Object mealbar;
    public Object mediaRouteOutputSwitcher;
    public Object notificationsSetting;
    public Object oauthRefresh;
    public Object passiveSignIn;
    public Object prioritizeMobile;
    public Object provider;
    public boolean ready;
    public Object remoteButtons;
    public Object remoteDeviceContext;
    public Object retryOnFailure;
    public Object screenAvailabilityExtra;
    public Object seamlessSignIn;
    public ConfigStream updates;
    public ExperimentValues values;
    public Object wol;
    public Object wolCacheDuration;
    public Object wolMagicPacket;
    public Object wolStatusDefaultTimeout;
    public Object wolStatusInterval;
}
