/*
 * Receives a screen's logging batch with the items it is logged for, as a list and by key.
 */
package unnamed;

import android.util.SparseArray;

import java.util.List;

public interface BatchResultHandler {
    void dispatch(List items, SparseArray itemsByKey, ScreenLogBatch batch);
}
