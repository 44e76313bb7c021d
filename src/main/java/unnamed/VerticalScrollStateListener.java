/*
 * HorizontalScrollStateListener for a vertical scroller: the position it records is the vertical
 * one.
 */
package unnamed;

import android.view.View;

import java.util.concurrent.atomic.AtomicInteger;

public final class VerticalScrollStateListener extends HorizontalScrollStateListener {
    public VerticalScrollStateListener(ElementBinding scrollHandler, ModelBinder commandResolver, ConversionContext elementContext, float density, ElementBinding scrollEndHandler, int scrollMode, boolean trackScrollPosition, AtomicInteger scrollPosition) {
        super(scrollHandler, commandResolver, elementContext, density, scrollEndHandler, scrollMode, trackScrollPosition, scrollPosition);
    }

    @Override
    protected final int position(View view) {
        return view.getScrollY();
    }
}
