/*
 * Adapts a WatchFragment to the WatchPanelHostApi calls. It reads the watch layout's bounds,
 * padding dimensions and watch state, and it writes size, scale, drag, state and gesture-exclusion
 * changes back onto the fragment's views. It keeps no state of its own: every method reads or
 * writes the single fragment given at construction. The sizing methods always set the player
 * height to width divided by 1.777. setWidth also recomputes the fragment's minimizeProgress using
 * the same large padding resource that getLargePadding returns.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Rect;
import android.os.Build;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.google.android.apps.youtube.unplugged.features.watch.WatchLayout;

import java.util.ArrayList;
import java.util.Arrays;

final class WatchPanelHost implements WatchPanelHostApi {
    /**
     * Source of every value this class returns and target of every change it makes; it is final,
     * so it is never reassigned.
     */
    final WatchFragment fragment;

    public WatchPanelHost(final WatchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final int getDefaultMargin() {
        return fragment.getDefaultMargin();
    }

    /**
     * The position and size getters read the layout's bounds rect when called instead of caching
     * it, so two calls can differ if the bounds change in between.
     */
    @Override
    public final int getLeft() {
        return fragment.watchLayout.layoutInfo.bounds.left;
    }

    @Override
    public final int getTop() {
        return fragment.watchLayout.layoutInfo.bounds.top;
    }

    @Override
    public final int getHeight() {
        return fragment.watchLayout.layoutInfo.bounds.height();
    }

    @Override
    public final int getFullWidth() {
        return fragment.getFullWidth();
    }

    /**
     * Each padding getter looks up a dimension resource in pixels on every call. The large padding
     * resource is also the value setWidth subtracts in its progress formula.
     */
    @Override
    public final int getLargePadding() {
        return fragment.getResources().getDimensionPixelSize(2131168075);
    }

    @Override
    public final int getMediumPadding() {
        return fragment.getResources().getDimensionPixelSize(2131168072);
    }

    @Override
    public final int getSmallPadding() {
        return fragment.getResources().getDimensionPixelSize(2131168074);
    }

    @Override
    public final int getWidth() {
        return fragment.watchLayout.layoutInfo.bounds.width();
    }

    /**
     * Returns a fresh tracker from the pool on each call; the caller owns it and is expected to
     * recycle it when done.
     */
    @Override
    public final VelocityTracker obtainVelocityTracker() {
        return VelocityTracker.obtain();
    }

    @Override
    public final ViewConfiguration getViewConfiguration() {
        return ViewConfiguration.get(fragment.getContext());
    }

    @Override
    public final void onMinimizeStart() {
        fragment.playerOverlay.onMinimizeStart();
    }

    /**
     * Resumes the overlay only when the playback monitor reports ready; otherwise the call does
     * nothing.
     */
    @Override
    public final void resumeIfReady() {
        final WatchFragment fragment = this.fragment;
        if (fragment.playbackMonitor.isReady()) {
            fragment.playerOverlay.resume();
        }
    }

    @Override
    public final void minimize() {
        final WatchFragment fragment = this.fragment;
        fragment.setWatchState(WatchState.MINIMIZED, true);
    }

    @Override
    public final void clearGestureExclusion() {
        // An empty list clears any rects set by setGestureExclusion. Below API 29 the call is
        // skipped because the method does not exist on those releases.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            fragment.watchContainer.setSystemGestureExclusionRects(new ArrayList<Rect>());
        }
    }

    /**
     * Passes the model's current state back in rather than a new one, so the state value itself
     * does not change.
     */
    @Override
    public final void restoreMode() {
        fragment.setWatchState(fragment.watchStateModel.currentState, true);
    }

    /**
     * deltaX, deltaY and both flags pass straight through, and the fifth argument is always true
     * from here.
     */
    @Override
    public final void transition(float deltaX, final float deltaY, final boolean animate, final boolean settle) {
        fragment.updateDrag(deltaX, deltaY, animate, settle, true);
    }

    /**
     * A width of -1 skips the resize and applies only the counter-scale. Otherwise the layout
     * width becomes width*scale and the height is that divided by 1.777. For example, width 800
     * and scale 0.5 give 400 by 225 (400/1.777 is 225.1, truncated). The view is then scaled by
     * 1/scale about its top-left corner, so at scale 0.5 it is drawn at twice its layout size, 800
     * by 450.
     */
    @Override
    public final void setScaledSize(final int width, final float scale) {
        if (width != -1) {
            final WatchFragment fragment = this.fragment;
            final ViewGroup.LayoutParams layoutParams = fragment.playerView.getLayoutParams();
            layoutParams.width = (int) (width * scale);
            layoutParams.height = (int) (layoutParams.width / 1.777f);
            fragment.playerView.setLayoutParams(layoutParams);
        }
        final WatchFragment fragment = this.fragment;
        fragment.playerView.setPivotX(0.0f);
        fragment.playerView.setPivotY(0.0f);
        fragment.playerView.setScaleX(1.0f / scale);
        fragment.playerView.setScaleY(1.0f / scale);
    }

    /**
     * On API 29 and later, excludes a rect at the container's top-left from system gestures, so
     * touches there go to the app. The rect is as wide as the layout bounds and that width divided
     * by 1.777 tall. On older releases the call does nothing.
     */
    @Override
    public final void setGestureExclusion() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            final WatchFragment fragment = this.fragment;
            fragment.watchContainer.setSystemGestureExclusionRects(Arrays.asList(new Rect(0, 0, fragment.watchLayout.layoutInfo.bounds.width(), (int) (fragment.watchLayout.layoutInfo.bounds.width() / 1.777f))));
        }
    }

    /**
     * Scales the content about its top-left corner. invalidateOutline makes the view rebuild its
     * outline so that the outline follows the new scale.
     */
    @Override
    public final void setContentScale(final float scale) {
        final WatchFragment fragment = this.fragment;
        fragment.playerContent.setPivotX(0.0f);
        fragment.playerContent.setPivotY(0.0f);
        fragment.playerContent.setScaleX(scale);
        fragment.playerContent.setScaleY(scale);
        fragment.playerContent.invalidateOutline();
    }

    /**
     * Animates playerContent's scaleX and scaleY together from their current values to targetScale
     * over 350 ms. The container's translation is read before the start and handed, with both
     * targets and the offset, to ScaleUpdateListener. Only the X animator carries the two
     * listeners, so each listener is driven by one animator rather than two.
     */
    @Override
    public final void animateScale(final float targetX, float targetScale, final float horizontalOffset, final float targetY, final int endState) {
        final AnimatorSet set = new AnimatorSet();
        final WatchFragment fragment = this.fragment;
        final float translationX = fragment.watchContainer.getTranslationX();
        final float translationY = fragment.watchContainer.getTranslationY();
        final ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(fragment.playerContent, "scaleX", new float[] { targetScale });
        scaleXAnimator.addUpdateListener(new ScaleUpdateListener(this, translationX, targetX, horizontalOffset, translationY, targetY));
        scaleXAnimator.addListener(new ScaleAnimationListener(this, endState, targetScale, horizontalOffset));
        final ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(fragment.playerContent, "scaleY", new float[] { targetScale });
        final AnimatorSet animatorSet = set;
        animatorSet.playTogether(scaleXAnimator, scaleYAnimator);
        animatorSet.setDuration(350L).start();
    }

    /**
     * Resizes the player frame to width by width/1.777 and recomputes minimizeProgress as (width -
     * large padding) / (full width - large padding). For example, large padding 300, full width
     * 1080 and width 690 give 390/780 = 0.5. A width equal to the large padding gives 0. The cast
     * to float on the numerator makes the division fractional.
     */
    @Override
    public final void setWidth(final int width) {
        final WatchFragment fragment = this.fragment;
        fragment.watchLayout.playerFrame.getLayoutParams().width = width;
        fragment.watchLayout.playerFrame.getLayoutParams().height = (int) (width / 1.777f);
        final WatchLayout layout = fragment.watchLayout;
        final Rect bounds = layout.layoutInfo.bounds;
        // The new bounds set left to right minus width and top to bottom minus frame height. This
        // pins the frame's right and bottom edges to those of the layout bounds.
        layout.setPlayerBounds(new Rect(bounds.right - width, fragment.watchLayout.layoutInfo.bounds.bottom - fragment.watchLayout.playerFrame.getLayoutParams().height, fragment.watchLayout.layoutInfo.bounds.right, fragment.watchLayout.layoutInfo.bounds.bottom));
        fragment.minimizeProgress = (float) (width - fragment.getResources().getDimensionPixelSize(2131168075)) / (fragment.getFullWidth() - fragment.getResources().getDimensionPixelSize(2131168075));
    }

    /**
     * Counts both MAXIMIZED and MINIMIZED as expanded; COLLAPSED and every other state return
     * false.
     */
    @Override
    public final boolean isExpanded() {
        final WatchState state = this.fragment.watchStateModel.currentState;
        return state == WatchState.MAXIMIZED || state == WatchState.MINIMIZED;
    }

    @Override
    public final boolean isMinimizedOrCollapsed() {
        final WatchState state = this.fragment.watchStateModel.currentState;
        return state == WatchState.MINIMIZED || state == WatchState.COLLAPSED;
    }

    @Override
    public final boolean isMinimized() {
        return this.fragment.watchStateModel.currentState == WatchState.MINIMIZED;
    }
}
