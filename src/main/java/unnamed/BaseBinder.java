package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;

/**
 * Binds one value to one view of a layout. apply() finds the view with viewId under the root (the
 * root itself for id 0), remembers it in viewRef and calls bind(); clear() forgets it, and a binder
 * that changed the view restores it there.
 */
public abstract class BaseBinder {
    public final int viewId;
    public final Object value;
    /** The third constructor argument; the binders of the tree all pass false. */
    public final boolean option;
    protected WeakReference viewRef;

    protected BaseBinder(int viewId, Object value, boolean option) {
        this.viewId = viewId;
        this.value = value;
        this.option = option;
    }

    protected abstract void bind(View view, Object value);

    public void apply(View root) {
        View view = this.viewId == 0 ? root : root.findViewById(this.viewId);
        if (view != null) {
            this.viewRef = new WeakReference(view);
            bind(view, this.value);
        }
    }

    public void clear() {
        this.viewRef = null;
    }
}
