package unnamed;

import android.app.Activity;

/**
 * Exposes one stream per area of state, one getter for each.
 */
public interface AccountStreamsProvider extends BaseProvider {

    RxObservable getAccountStateStream();

    RxObservable getSessionStateStream();

    RxObservable getDialStateStream();

    RxObservable getWolStateStream();

    RxObservable getLoungeStateStream();

    RxObservable getRecoveryStateStream();

    /** Makes the streams follow the activity while it is started. */
    void register(Activity activity);

    /** Stops the streams following the activity. */
    void unregister(Activity activity);
}
