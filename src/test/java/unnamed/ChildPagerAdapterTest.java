package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import androidx.fragment.app.FragmentActivity;
import com.google.android.apps.youtube.unplugged.adapters.pager.PagerChildFragment;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChildPagerAdapterTest {

    private static PageItem page(String id) {
        return new PageItem() {
            @Override public String getId() { return id; }
            @Override public boolean isDefault() { return false; }
            @Override public TabSpec getTabSpec() { return null; }
        };
    }

    private static ChildPagerAdapter adapter() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ComponentProvider activityProvider = () -> activity;
        PagerFragmentFactory pages = new PagerFragmentFactory(activity.getSupportFragmentManager(), new PageDependencies(), InteractionLogger.DEFAULT);
        ComponentProvider pagesProvider = () -> pages;
        return (ChildPagerAdapter) new ChildPagerAdapterFactory(activityProvider, new ActivityProvider(activityProvider), pagesProvider).get();
    }

    @Test
    public void eachPageIsAFragmentOfItsItemKeyedByTheItemId() {
        ChildPagerAdapter adapter = adapter();
        PageItem second = page("abc");
        adapter.items = Arrays.asList(page("first"), second);

        assertEquals(2, adapter.getItemCount());
        PagerChildFragment fragment = (PagerChildFragment) adapter.createFragment(1);
        assertSame(second, fragment.getItem());
        assertEquals("abc".hashCode(), adapter.getItemId(1));
        assertTrue(adapter.containsItem("abc".hashCode()));
        assertFalse(adapter.containsItem("gone".hashCode()));
    }

    @Test
    public void aPageWithoutIdHasNoKeyAndNoPositionHasNoPage() {
        ChildPagerAdapter adapter = adapter();
        adapter.items = Arrays.asList(page(null));

        assertEquals(Long.MIN_VALUE, adapter.getItemId(0));
        assertEquals(Long.MIN_VALUE, adapter.getItemId(5));
        assertFalse(adapter.containsItem(Long.MIN_VALUE));
        try {
            adapter.createFragment(1);
            fail();
        } catch (NullPointerException expected) {
        }
    }
}
