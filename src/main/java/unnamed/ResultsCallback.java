/*
 * Callback that receives a list of results together with a SparseArray of values.
 */
package unnamed;

import android.util.SparseArray;

import java.util.List;

public interface ResultsCallback {
    void onResults(List results, SparseArray values);
}
