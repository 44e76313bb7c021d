/*
 * Runs the focus pass of an UnpluggedTenxView on the view's thread: the view takes the focus when it
 * should (shouldFocus) at the time the pass runs. schedule posts one pass; reschedule drops the
 * pending one and posts it again.
 */
package com.google.android.apps.youtube.unplugged.fastzap.widget;

public final class TenxFocusController implements Runnable {
    private final UnpluggedTenxView view;
    private boolean scheduled;

    public TenxFocusController(UnpluggedTenxView view) {
        this.view = view;
    }

    public boolean isScheduled() {
        return scheduled;
    }

    public void schedule() {
        scheduled = true;
        view.post(this);
    }

    public void reschedule() {
        view.removeCallbacks(this);
        schedule();
    }

    @Override
    public void run() {
        scheduled = false;
        if (view.shouldFocus) {
            view.requestFocus();
        }
    }
}
