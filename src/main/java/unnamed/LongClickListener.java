/*
 * Reports event 4 for the stored logging node to the executor whenever a view is accepted, always
 * returning false.
 */
package unnamed;

import android.os.Looper;
import android.view.View;

public final class LongClickListener implements ViewTouchFilter {
    public final NodeListener executor;
    public final ElementNode request;

    public LongClickListener(NodeListener executor, ElementNode request) {
        this.executor = executor;
        this.request = request;
    }

    @Override
    public final boolean accept(View view, ViewInfo node) {
        // A call off the main thread throws IllegalStateException before reporting.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException("The code must run on UI thread.");
        }
        this.executor.onNodeInteraction(this.request, 4);
        return false;
    }
}
