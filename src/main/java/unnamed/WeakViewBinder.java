/*
 * A binder whose data is an EventSource. bindView subscribes one WeakViewObserver and then calls
 * onBound. unbind removes that same observer. Subclasses render each event in updateView.
 */
package unnamed;

import android.view.View;

public abstract class WeakViewBinder extends ViewBinder {
    /**
     * Subscribe and unsubscribe are given the same instance, so unbind can remove what bindView
     * added.
     */
    private final EventListener2 listener = new WeakViewObserver(this);

    protected abstract void updateView(View view, Object data);

    public WeakViewBinder(int viewId, EventSource source) {
        super(viewId, source, false);
    }

    protected void onBound(View view) {
    }

    @Override
    protected final void bindView(View view, Object data) {
        ((EventSource) data).subscribe(this.listener);
        onBound(view);
    }

    @Override
    public final void unbind() {
        ((EventSource) this.data).unsubscribe(this.listener);
    }
}
