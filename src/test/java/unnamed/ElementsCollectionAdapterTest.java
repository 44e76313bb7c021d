package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.android.libraries.multiplatform.elements.ElementsServices;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ElementsCollectionAdapterTest {

    private static final ItemData A = new ItemData() {};
    private static final ItemData B = new ItemData() {};
    private static final ItemData C = new ItemData() {};

    @Test
    public void itemsFollowTheKeysOfNewContentAndMoves() {
        ElementsCollectionAdapter adapter = new ElementsCollectionAdapter(
                new ElementsServices(), null, null, new ListItemSource(new ArrayList()), new ArrayList());

        adapter.updateData(null, new ListItemSource(Arrays.asList(A, B, C)), ImmutableArrayList.h(Arrays.asList("a", "b", "c")));
        assertEquals(Arrays.asList(A, B, C), data(adapter));

        // b leaves: a and c keep their items
        List<Object> before = new ArrayList<>(adapter.items);
        adapter.updateData(null, new ListItemSource(Arrays.asList(A, C)), ImmutableArrayList.h(Arrays.asList("a", "c")));
        assertEquals(Arrays.asList(before.get(0), before.get(2)), adapter.items);
        assertEquals(2, adapter.getItemCount());

        assertTrue(adapter.moveItem(0, 1));
        assertEquals(Arrays.asList(C, A), data(adapter));
        assertEquals(Arrays.asList("c", "a"), new ArrayList(adapter.keys));
    }

    private static List data(ElementsCollectionAdapter adapter) {
        List result = new ArrayList();
        for (Object item : adapter.items) {
            result.add(((CollectionItem) item).data);
        }
        return result;
    }
}
