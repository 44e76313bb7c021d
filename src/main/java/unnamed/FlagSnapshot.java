/*
 * A snapshot of flag values: whether they are enabled and initialized, the cached value and the
 * named settings read from it.
 */
package unnamed;

public class FlagSnapshot {
    public static final FlagSnapshot DEFAULT = new FlagSnapshot();
    public static final FlagSnapshot DEFAULT_INSTANCE = DEFAULT;
    public static final FlagSnapshot defaultInstance = DEFAULT;
    public int assistedSignInQuietDays;
    public boolean autoconnectCounterfactual;
    public boolean autoconnectPrompt;
    public java.util.List blockedDialModels = java.util.Collections.emptyList();
    public Object cachedValue;
    public boolean castSettingsPrompt;
    public boolean clearOauthOnError;
    public Object configSource;
    public int count;
    public boolean errorDialogForMdxConnections;
    public java.util.List dialIntervals = java.util.Collections.emptyList();
    public int dialPollingTimeout;
    public boolean disableSavedDialScreenId;
    public boolean disconnectWhenUnknown;
    public boolean enableCastToNative;
    public boolean enabled;
    public Object flagValues;
    public int hangingGet;
    public int heartbeatMinutes;
    public int index;
    public boolean initialized;
    public int loungeMaxRetries;
    public int loungeTimeout;
    public int maxDetectedScreens;
    public int maxRetry;
    public boolean mealbar;
    public boolean mediaRouteOutputSwitcher;
    public long oauthRefresh;
    public boolean passiveSignIn;
    public boolean prioritizeMobile;
    public Object provider;
    public boolean ready;
    public boolean remoteButtons;
    public boolean remoteDeviceContext;
    public boolean retryOnFailure;
    public boolean screenAvailabilityExtra;
    public boolean seamlessSignIn;
    public ConfigStream updates;
    public ExperimentValues values;
    public boolean wol;
    public int wolCacheDuration;
    public int wolMagicPacket;
    public int wolStatusDefaultTimeout;
    public int wolStatusInterval;
}
