package unnamed;

import android.app.Activity;

/**
 * Exposes one stream per area of state, one getter for each.
 */
public interface AccountStreamsProvider extends BaseProvider {

    bvca getAccountStateStream();

    bvca getSessionStateStream();

    bvca getDialStateStream();

    bvca getWolStateStream();

    bvca getLoungeStateStream();

    bvca getRecoveryStateStream();

    /** Makes the streams follow the activity while it is started. */
    void register(Activity activity);

    /** Stops the streams following the activity. */
    void unregister(Activity activity);
}
