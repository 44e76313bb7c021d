/*
 * The config of an MDX session that SessionConfigFactory builds (another thing than the
 * SessionConfig pair of a PrefsStore and a SessionHelper): the application context, the provider
 * of the name, the device info, the poll interval the settings held when it was built, the
 * provider of the current poll interval, the storage and the logger, kept as built. The two
 * providers are kept unresolved; no file reads a member yet (MdxSession takes the config).
 */
package unnamed;

import android.content.Context;

public final class MdxSessionConfig {
    public final Context context;
    public final ComponentProvider nameProvider;
    public final DeviceInfo deviceInfo;
    public final int pollInterval;
    public final ComponentProvider pollIntervalProvider;
    public final Storage storage;
    public final Logger logger;

    public MdxSessionConfig(Context context, ComponentProvider nameProvider, DeviceInfo deviceInfo, int pollInterval,
            ComponentProvider pollIntervalProvider, Storage storage, Logger logger) {
        this.context = context;
        this.nameProvider = nameProvider;
        this.deviceInfo = deviceInfo;
        this.pollInterval = pollInterval;
        this.pollIntervalProvider = pollIntervalProvider;
        this.storage = storage;
        this.logger = logger;
    }
}
