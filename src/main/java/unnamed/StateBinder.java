/*
 * Binds a collection's state to its list: the model, the Android context and the scroll binding
 * the collection made in its initial state. The collection attaches it to its component and
 * registers it in its component pool.
 */
package unnamed;

import android.content.Context;

public final class StateBinder {
    public final CollectionModel collectionModel;
    public final Context context;
    public final ScrollBinding scrollBinding;

    public StateBinder(CollectionModel collectionModel, Context context, ScrollBinding scrollBinding) {
        this.collectionModel = collectionModel;
        this.context = context;
        this.scrollBinding = scrollBinding;
    }
}
