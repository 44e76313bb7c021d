package unnamed;

import static org.junit.Assert.assertSame;

import androidx.fragment.app.FragmentActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A content item given to a list fragment's adder is its child at once, with no wait for the loop. */
@RunWith(RobolectricTestRunner.class)
public class FragmentAdderTest {
    @Test
    public void anItemIsAddedToTheListFragmentsChildrenAtOnce() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ListFragment list = new ListFragment();
        activity.getSupportFragmentManager().beginTransaction().add(list, "list").commitNow();

        ContentItem item = new ContentItem();
        new FragmentAdder(list).accept(item);

        assertSame(item, list.getChildFragmentManager().getFragments().get(0));
    }
}
