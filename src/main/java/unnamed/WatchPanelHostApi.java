/*
 * What the watch page's panel controller asks of the page it drags (WatchPanelHost answers for a
 * WatchFragment): the page's sizes and paddings, a velocity tracker and the touch configuration,
 * its state, and the moves, sizes, scales and state changes it applies to the player.
 */
package unnamed;

import android.view.VelocityTracker;
import android.view.ViewConfiguration;

public interface WatchPanelHostApi {
    int getDefaultMargin();

    int getLeft();

    int getTop();

    int getHeight();

    int getFullWidth();

    int getLargePadding();

    int getMediumPadding();

    int getSmallPadding();

    int getWidth();

    VelocityTracker obtainVelocityTracker();

    ViewConfiguration getViewConfiguration();

    void onMinimizeStart();

    void resumeIfReady();

    void minimize();

    void clearGestureExclusion();

    void restoreMode();

    void transition(float deltaX, float deltaY, boolean animate, boolean settle);

    void setScaledSize(int width, float scale);

    void setGestureExclusion();

    void setContentScale(float scale);

    void animateScale(float targetX, float targetScale, float horizontalOffset, float targetY, int endState);

    void setWidth(int width);

    boolean isExpanded();

    boolean isMinimizedOrCollapsed();

    boolean isMinimized();
}
