/*
 * Keeps sheet callbacks across recreation; as a HashSet, duplicates collapse and order is lost.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import java.util.HashSet;

public final class PendingListenersViewModel extends ViewModel {
    public final HashSet pendingListeners = new HashSet<>();
}
