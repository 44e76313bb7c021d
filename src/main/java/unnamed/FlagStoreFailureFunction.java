package unnamed;

import android.util.Log;

public final class FlagStoreFailureFunction implements Transformer {
    @Override
    public final Object apply(Object error) {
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
