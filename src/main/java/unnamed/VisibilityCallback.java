/*
 * Told of the visibility changes of elements nodes (ElementsVisibilityLogger, RenderNextLogger).
 */
package unnamed;

import android.util.SparseArray;
import java.util.List;

public interface VisibilityCallback {
    void onVisibilityChanged(List visibilityChanges, SparseArray cache);
}
