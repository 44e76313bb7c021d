/*
 * Builds a list with "Default" first, followed by every name value in the StoredProfiles map, and
 * returns the future from the helper's prune called with that list and false.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Collections;

import java.util.ArrayList;

public final class ProfileListLoader implements AsyncTransform {
    public final WebViewDataStoreManager store;

    public ProfileListLoader(WebViewDataStoreManager store) {
        this.store = store;
    }

    @Override
    public final ListenableFuture apply(Object o) {
        StoredProfiles profiles = (StoredProfiles) o;
        ArrayList arrayList = new ArrayList<  >();
        arrayList.add("Default");
        arrayList.addAll(Collections.unmodifiableMap(profiles.names).values());
        arrayList.toString();
        return store.helper.prune(arrayList, false);
    }
}
