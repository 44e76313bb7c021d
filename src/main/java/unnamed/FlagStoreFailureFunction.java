/*
 * Failure callback that logs a FlagStore warning naming the store whose flag commit failed, with
 * the throwable attached. It returns null as the recovered value.
 */
package unnamed;

import android.util.Log;

import com.google.common.base.Function;

public final class FlagStoreFailureFunction implements Function {
    @Override
    public final Object apply(Object error) {
        // The input must be a Throwable; anything else throws ClassCastException.
        Throwable throwable = (Throwable) error;
        StringBuilder message = new StringBuilder();

        message.append("Failed to commit to updated flags for ");
        message.append(this.store.storeName);

        Log.w("FlagStore", message.toString(), throwable);
        return null;
    }

    public final PhenotypeFlagStore store;

    public FlagStoreFailureFunction(PhenotypeFlagStore store) {
        this.store = store;
    }
}
