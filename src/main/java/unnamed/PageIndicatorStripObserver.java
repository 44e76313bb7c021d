package unnamed;

import android.database.DataSetObserver;

import com.google.android.apps.youtube.unplugged.widget.PageIndicatorStrip;

/**
 * Keeps the strip's pageCount in step with the pager. A change and an invalidation both re-read it
 * as the page count of the pager's adapter.
 */
public final class PageIndicatorStripObserver extends DataSetObserver {
    final PageIndicatorStrip strip;

    public PageIndicatorStripObserver(PageIndicatorStrip strip) {
        this.strip = strip;
    }

    @Override
    public final void onChanged() {
        PageIndicatorStrip pageIndicatorStrip = this.strip;
        pageIndicatorStrip.pageCount = pageIndicatorStrip.pager.getAdapter().getCount();
    }

    @Override
    public final void onInvalidated() {
        PageIndicatorStrip pageIndicatorStrip = this.strip;
        pageIndicatorStrip.pageCount = pageIndicatorStrip.pager.getAdapter().getCount();
    }
}
