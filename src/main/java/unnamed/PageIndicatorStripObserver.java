package unnamed;

import android.database.DataSetObserver;

import com.google.android.apps.youtube.unplugged.widget.PageIndicatorStrip;

/**
 * Keeps the strip's pageCount in step with the pager. A change and an invalidation both re-read it
 * through pager.c.h().
 */
public final class PageIndicatorStripObserver extends DataSetObserver {
    final PageIndicatorStrip strip;

    public PageIndicatorStripObserver(PageIndicatorStrip strip) {
        this.strip = strip;
    }

    @Override
    public final void onChanged() {
        PageIndicatorStrip pageIndicatorStrip = this.strip;
        pageIndicatorStrip.pageCount = pageIndicatorStrip.pager.c.h();
    }

    @Override
    public final void onInvalidated() {
        PageIndicatorStrip pageIndicatorStrip = this.strip;
        pageIndicatorStrip.pageCount = pageIndicatorStrip.pager.c.h();
    }
}
