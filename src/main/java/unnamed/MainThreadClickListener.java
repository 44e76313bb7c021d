/*
 * Handles a view's detach by asking the node listener to run the delegate's detach handling for
 * the stored logging node, on the UI thread only.
 */
package unnamed;

import android.os.Looper;
import android.view.View;

public final class MainThreadClickListener implements ViewDetachListener {
    public final ElementViewBinder delegate;
    public final NodeListener executor;
    public final ElementNode request;

    public MainThreadClickListener(ElementViewBinder delegate, NodeListener executor, ElementNode request) {
        this.delegate = delegate;
        this.executor = executor;
        this.request = request;
    }

    @Override
    public final void onDetach(View view) {
        // A call off the main thread fails fast with IllegalStateException.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException("The code must run on UI thread.");
        }
        ElementNode request = this.request;
        // The request is wrapped in a one-element list. The loop checks index 0 only and throws
        // NullPointerException when the request is null.
        Object[] nodes = new Object[1];
        int i = 0;
        nodes[0] = request;
        for (; i <= 0; i++) {
            if (nodes[i] == null) {
                throw new NullPointerException(IndexMessages.format(i, "at index "));
            }
        }
        NodeListener executor = this.executor;
        ElementViewBinder delegate = this.delegate;
        // The delegate's handleDetach runs as the callback and receives the view and this
        // executor.
        executor.onVisibilityChanged(new ArrayWrapper(nodes, 1), 3, () -> delegate.handleDetach(view, executor));
    }
}
