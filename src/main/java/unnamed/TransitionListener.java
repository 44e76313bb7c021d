/*
 * Waits for a Transition to end and then calls ScrollTracker.handleViewReady with the stored
 * RecyclerView. Start, pause and resume are ignored, and so is cancel, so a cancelled transition
 * never triggers handleViewReady. After handling the end, the listener removes itself from the
 * stored transition, so later runs of that transition do not call the tracker again.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.transition.Transition;

final class TransitionListener implements Transition.TransitionListener {
    final ScrollTracker tracker;
    final RecyclerView recyclerView;
    final Transition animator;

    public TransitionListener(ScrollTracker tracker, RecyclerView recyclerView, Transition animator) {
        this.tracker = tracker;
        this.recyclerView = recyclerView;
        this.animator = animator;
    }

    @Override
    public final void onTransitionStart(Transition transition) {
    }

    @Override
    public final void onTransitionCancel(Transition transition) {
    }

    @Override
    public final void onTransitionPause(Transition transition) {
    }

    @Override
    public final void onTransitionResume(Transition transition) {
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
        tracker.handleViewReady(recyclerView);
        animator.removeListener(this);
    }

    public final void onCleared() {
    }
}
