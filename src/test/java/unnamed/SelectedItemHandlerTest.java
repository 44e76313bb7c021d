package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.fragment.app.FragmentActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A selected item becomes the list fragment's child; in two panes the header shows its name. */
@RunWith(RobolectricTestRunner.class)
public class SelectedItemHandlerTest {
    /** A list fragment with the two areas a selection is shown in. */
    public static class ListWithPanes extends ListFragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle state) {
            FrameLayout root = new FrameLayout(requireContext());
            root.setId(R.id.content);
            FrameLayout container = new FrameLayout(requireContext());
            container.setId(R.id.container);
            root.addView(container);
            return root;
        }
    }

    private static ListFragment shownList(boolean twoPane) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ListFragment list = new ListWithPanes();
        list.isTwoPane = twoPane;
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        return list;
    }

    @Test
    public void aSelectionReplacesTheShownChildAndTwoPanesShowItsName() {
        ListFragment single = shownList(false);
        NamedItem first = new NamedItem();
        first.name = "Sports";
        new SelectedItemHandler(single).accept(new SelectionEvent(first));
        single.getChildFragmentManager().executePendingTransactions();
        assertSame(first, single.getChildFragmentManager().getFragments().get(0));
        assertEquals(R.id.content, first.getId());
        assertNull(single.header.title);

        ListFragment two = shownList(true);
        NamedItem second = new NamedItem();
        second.name = "News";
        SelectedItemHandler handler = new SelectedItemHandler(two);
        handler.accept(new SelectionEvent(second));
        two.getChildFragmentManager().executePendingTransactions();
        handler.accept(new SelectionEvent(second));
        two.getChildFragmentManager().executePendingTransactions();
        assertEquals("News", two.header.title);
        assertEquals(1, two.getChildFragmentManager().getFragments().size());
        assertEquals(R.id.container, second.getId());
    }
}
