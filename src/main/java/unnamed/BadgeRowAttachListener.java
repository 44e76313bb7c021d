/*
 * Ties a badge row's state updates to its view's window attachment: once the view leaves the
 * window the binder's update listener is unsubscribed from its presenter's change source, so a
 * detached row no longer follows its badge's changes (BadgeRowBinder subscribes it on each bind).
 * Tree's AttachStateListener (the panel's insets listener) is another thing.
 */
package unnamed;

import android.view.View;

final class BadgeRowAttachListener implements View.OnAttachStateChangeListener {
    final BadgeRowBinder binder;

    public BadgeRowAttachListener(BadgeRowBinder binder) {
        this.binder = binder;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        ((EventSource) ((EventSourceHolder) binder.presenter.sourceHolder).supplier.get()).unsubscribe(binder.updateListener);
    }
}
