/*
 * Told when a horizontal scroller starts (SCROLL_STATE_SCROLLING) and stops (SCROLL_STATE_IDLE)
 * scrolling. A start binds the scroll handler's command, a stop records the position (when it is
 * tracked, for the container to save on detach) and binds the scroll end handler's command, each
 * with the view's geometry (HorizontalScrollableContainerListener.bind). scrollMode is the
 * element's scroll mode (1, or 2 when its config asks for the other mode); no step reads it.
 */
package unnamed;

import android.view.View;

import java.util.concurrent.atomic.AtomicInteger;

public class HorizontalScrollStateListener {
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_SCROLLING = 1;

    public final ElementBinding scrollHandler;
    public final ModelBinder commandResolver;
    public final ConversionContext elementContext;
    public final float density;
    public final ElementBinding scrollEndHandler;
    public final int scrollMode;
    public final boolean trackScrollPosition;
    public final AtomicInteger scrollPosition;

    public HorizontalScrollStateListener(ElementBinding scrollHandler, ModelBinder commandResolver, ConversionContext elementContext, float density, ElementBinding scrollEndHandler, int scrollMode, boolean trackScrollPosition, AtomicInteger scrollPosition) {
        this.scrollHandler = scrollHandler;
        this.commandResolver = commandResolver;
        this.elementContext = elementContext;
        this.density = density;
        this.scrollEndHandler = scrollEndHandler;
        this.scrollMode = scrollMode;
        this.trackScrollPosition = trackScrollPosition;
        this.scrollPosition = scrollPosition;
    }

    public final void onScrollStateChanged(View view, int state) {
        if (state == SCROLL_STATE_SCROLLING) {
            if (scrollHandler != null) {
                HorizontalScrollableContainerListener.bind(commandResolver, scrollHandler, elementContext, view, view.getScrollX(), view.getScrollY(), density);
            }
            return;
        }
        if (trackScrollPosition && scrollPosition != null) {
            scrollPosition.set(position(view));
        }
        if (scrollEndHandler != null) {
            HorizontalScrollableContainerListener.bind(commandResolver, scrollEndHandler, elementContext, view, view.getScrollX(), view.getScrollY(), density);
        }
    }

    /** The scroll position along the scroller's axis. */
    protected int position(View view) {
        return view.getScrollX();
    }
}
