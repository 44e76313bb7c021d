package unnamed;

import android.app.Activity;

/**
 * Exposes one ProtoSource per area of state, one getter for each.
 */
public interface AccountStreamsProvider extends BaseProvider {

    ProtoSource getAccountStateStream();

    ProtoSource getSessionStateStream();

    ProtoSource getDialStateStream();

    ProtoSource getWolStateStream();

    ProtoSource getLoungeStateStream();

    ProtoSource getRecoveryStateStream();

    /** Makes the streams follow the activity while it is started. */
    void register(Activity activity);

    /** Stops the streams following the activity. */
    void unregister(Activity activity);
}
