/*
 * The registry of the config flags: the list of every flag, so that a refresh can read them all.
 */
package unnamed;

import googledata.experiments.mobile.gmscore.measurement.features.DeeplinkQueryParam;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class FlagRegistry2 {
    public static final List flags = new CopyOnWriteArrayList();
    /** Whether a logged event is also sent to the service's event database; off by default. */
    public static final ConfigFlag sendToEventDatabaseFlag =
            register(new ConfigFlag("measurement.send_to_event_database", false, null));
    /** Whether a batch of diagnostic signals goes through the service's event database holder; off by default. */
    public static final ConfigFlag BATCH_UPLOADS_ENABLED =
            register(new ConfigFlag("measurement.batch_uploads_enabled", false, null));
    /** The same flag under the name the upload callback reads. */
    public static final ConfigFlag batchUploadFlag = BATCH_UPLOADS_ENABLED;
    /**
     * Whether a deferred deep link's URI parameters go into its campaign event, and the app id they
     * are for: the boolean and the string of the deep link query parameter flags (names chosen).
     */
    public static final ConfigFlag deepLinkFlag =
            register(new ConfigFlag("measurement.deferred_deep_link_query_params", false,
                    () -> ((StringAndBooleanFlagProvider) DeeplinkQueryParam.INSTANCE.supplier.get()).getBooleanValue()));
    public static final ConfigFlag deepLinkIdFlag =
            register(new ConfigFlag("measurement.deferred_deep_link_query_params_app_id", "",
                    () -> ((StringAndBooleanFlagProvider) DeeplinkQueryParam.INSTANCE.supplier.get()).getStringValue()));

    /**
     * The first and the longest wait before an upload is tried again (UploadBackoff doubles the
     * first up to the longest): 15 minutes and 6 hours, in milliseconds (chosen).
     */
    public static final ConfigFlag retryBaseDelay =
            register(new ConfigFlag("measurement.upload_retry_base_delay", 900000L, null));
    public static final ConfigFlag retryMaxDelay =
            register(new ConfigFlag("measurement.upload_retry_max_delay", 21600000L, null));

    private static ConfigFlag register(ConfigFlag flag) {
        flags.add(flag);
        return flag;
    }

    private FlagRegistry2() {
    }
}
