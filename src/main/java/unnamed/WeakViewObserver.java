/*
 * Passes each event to the binder's updateView only while its viewRef holds a live view. A null
 * reference or a cleared view silently drops the event.
 */
package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;

/**
 * Forwards events to the binder while its view is still referenced.
 */
public final class WeakViewObserver implements EventListener2 {
    public final WeakViewBinder binder;

    public WeakViewObserver(WeakViewBinder binder) {
        this.binder = binder;
    }

    @Override
    public final void accept(Object x) {
        WeakViewBinder binder = this.binder;
        WeakReference viewRef = binder.viewRef;
        View view = null;
        if ((viewRef != null ? (View) viewRef.get() : null) != null) {
            WeakReference viewRef1 = binder.viewRef;
            // viewRef is read again here. If the view was cleared since the check, updateView
            // receives null.
            binder.updateView(viewRef1 != null ? (View) viewRef1.get() : view, x);
        }
    }
}
