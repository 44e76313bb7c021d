package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import org.robolectric.RuntimeEnvironment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import com.google.android.apps.youtube.unplugged.widget.PageIndicatorStrip;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The strip's page count follows its pager's adapter each time the adapter's pages change. */
@RunWith(RobolectricTestRunner.class)
public class PageIndicatorStripObserverTest {
    private static final class Pages extends PagerAdapter {
        int count;

        @Override public int getCount() { return count; }
        @Override public boolean isViewFromObject(View view, Object object) { return view == object; }
    }

    @Test
    public void pageCountFollowsTheAdapter() {
        Context context = RuntimeEnvironment.getApplication();
        PageIndicatorStrip strip = new PageIndicatorStrip(context);
        strip.pager = new ViewPager(context);
        Pages pages = new Pages();
        strip.pager.setAdapter(pages);
        pages.registerDataSetObserver(new PageIndicatorStripObserver(strip));

        pages.count = 3;
        pages.notifyDataSetChanged();
        assertEquals(3, strip.pageCount);
        pages.count = 1;
        pages.notifyDataSetChanged();
        assertEquals(1, strip.pageCount);
    }
}
