/*
 * Reads the interaction-event queue size as a long device flag from DroidGuardClientConfig's
 * config, with default 64.
 */
package unnamed;

import com.google.android.libraries.phenotype.client.stable.DeviceFlag;
import com.google.android.libraries.phenotype.client.stable.FilePhenotypeFlag;

public final class InteractionEventQueueSizeFlag implements LongFlagProvider {
    private static final FilePhenotypeFlag interactionQueueSizeFlag;

    static {
        PhenotypeConfig config = DroidGuardClientConfig.droidGuardConfig;
        interactionQueueSizeFlag = new DeviceFlag.DeviceLongFlag(config.packageName, "ClientLibraryFeature__interaction_event_queue_size", config.configSource, 64L);
    }

    @Override // unnamed.LongFlagProvider
    public long getLongValue() {
        // The Long result is unboxed: null would throw NullPointerException, and a non-Long result
        // would throw ClassCastException.
        return (Long) ((DeviceFlag) interactionQueueSizeFlag).dR(interactionQueueSizeFlag, FlagContext.create());
    }
}
