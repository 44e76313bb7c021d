package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The pending callbacks of view holders: each callback is handed out once, a record goes back to
 * the pool once neither callback is left, and removing a holder drops it from the key list too.
 */
@RunWith(RobolectricTestRunner.class)
public class PendingActionStoreTest {
    private static RecyclerView.ViewHolder holder() {
        return new RecyclerView.ViewHolder(new View(RuntimeEnvironment.getApplication())) {};
    }

    @Test
    public void callbacksAreTakenOnceAndTheRecordIsPooledAfterBoth() {
        PendingActionStore store = new PendingActionStore();
        RecyclerView.ViewHolder holder = holder();
        RecyclerView.ItemAnimator.ItemHolderInfo pre = new RecyclerView.ItemAnimator.ItemHolderInfo();
        RecyclerView.ItemAnimator.ItemHolderInfo post = new RecyclerView.ItemAnimator.ItemHolderInfo();
        store.markAppeared(holder);
        store.setPreCallback(holder, pre);
        store.setPostCallback(holder, post);
        PendingInfo record = (PendingInfo) store.infoMap.get(holder);
        assertEquals(13, record.flags);

        assertSame(pre, store.takeCallback(holder, 4));
        assertNull(store.takeCallback(holder, 4));
        assertEquals(9, record.flags);
        assertSame(post, store.takeCallback(holder, 8));
        assertNull(store.infoMap.get(holder));
        assertEquals(0, record.flags);

        // The next holder gets the pooled record back, emptied.
        RecyclerView.ViewHolder next = holder();
        store.markAppeared(next);
        assertSame(record, store.infoMap.get(next));
        assertEquals(1, record.flags);
        assertNull(record.postCallback);
    }

    @Test
    public void removeInfoDropsTheHolderFromBothStores() {
        PendingActionStore store = new PendingActionStore();
        RecyclerView.ViewHolder holder = holder();
        RecyclerView.ViewHolder other = holder();
        store.keyList.put(1L, other);
        store.keyList.put(2L, holder);
        store.setPreCallback(holder, new RecyclerView.ItemAnimator.ItemHolderInfo());

        store.removeInfo(holder);

        assertNull(store.infoMap.get(holder));
        assertEquals(1, store.keyList.size());
        assertSame(other, store.keyList.get(1L));
    }
}
