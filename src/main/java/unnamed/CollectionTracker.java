/*
 * The collections attached now, by collection id: a collection binds its scroll handle when it is
 * attached and unbinds it when detached. An unbind leaves a handle that another collection bound
 * under the same id since.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class CollectionTracker {
    private final Map<String, CollectionScrollHandle> handles = new ConcurrentHashMap<>();

    public void bindTracker(String collectionId, CollectionScrollHandle handle) {
        handles.put(collectionId, handle);
    }

    public void unbindTracker(String collectionId, CollectionScrollHandle handle) {
        if (handle != null) {
            handles.remove(collectionId, handle);
        }
    }
}
