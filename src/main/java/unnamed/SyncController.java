/*
 * What the tasks of the settings sync controller reach of it (the controller's own class is not
 * in the tree): the values it publishes (the enabled setting, the name setting and the feature
 * flag state), the callbacks told of each change, the providers of the current identity and of
 * the flags, its settings fetch and state read, and the handlers that its failed tasks hand their
 * error to (SyncErrorConsumer2 to 4, FetchIdentityRunnable), each of which logs the error as the
 * controller's. Nothing creates a controller yet, so the fetch and the read stay abstract.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;

import java.util.Optional;

import javax.inject.Provider;

public abstract class SyncController {
    public ComponentProvider identityProviderHolder;
    public Provider configProvider;
    public SettableValue enabledSettingsValue;
    public SettableValue nameSettingsValue;
    public SettingsSyncCallbacks syncCallbacks;
    public Optional featureFlagState = Optional.empty();
    public SettableValue featureFlagValue;

    /** Fetches the settings of the current identity. */
    public abstract Object fetchSettings();

    /** Reads the stored settings state. */
    public abstract Object readState();

    public static void access$000(Throwable error) {
        logFailure(error);
    }

    public static void access$100(Throwable error) {
        logFailure(error);
    }

    public static void access$200(Throwable error) {
        logFailure(error);
    }

    public static void access$300(Throwable error) {
        logFailure(error);
    }

    private static void logFailure(Throwable error) {
        ((LogApi) PrimesLoggerHolder.singletonLogger.atError()).withCause(error).log("Settings sync failed");
    }
}
