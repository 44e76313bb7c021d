/*
 * Runs a deferred smooth scroll when an animation ends, using the manager, RecyclerView, position
 * and value stored when ScrollToItemConsumer created it.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.support.v7.widget.RecyclerView;

import com.google.android.libraries.youtube.engagementpanel.LinearScrollToItemLayoutManager;

import java.util.Optional;

final class ScrollAnimationEndListener extends AnimatorListenerAdapter {
    final LinearScrollToItemLayoutManager manager;
    final Optional optionalView;
    final int position;
    /**
     * ScrollToItemConsumer passes its pending pixel offset in this field, and the value is used as
     * the scroller's second argument.
     */
    final int duration;

    public ScrollAnimationEndListener(LinearScrollToItemLayoutManager linearScrollToItemLayoutManager, Optional optionalView, int position, int duration) {
        this.manager = linearScrollToItemLayoutManager;
        this.optionalView = optionalView;
        this.position = position;
        this.duration = duration;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // The Optional must hold a view; ScrollToItemConsumer builds this listener only after
        // checking that it is non-empty.
        RecyclerView recyclerView = (RecyclerView) this.optionalView.get();
        OffsetSmoothScroller scroller = new OffsetSmoothScroller(recyclerView.getContext(), this.duration, 500);
        LinearScrollToItemLayoutManager linearScrollToItemLayoutManager = this.manager;
        scroller.speedConfig = linearScrollToItemLayoutManager.speedConfig;
        linearScrollToItemLayoutManager.smoothScrollTo(recyclerView, this.position, scroller);
    }
}
