/*
 * The list fragment (unnamed-05's class, written here with the members DelayedActionListener uses;
 * its other users, ChildAttachListener, FragmentAdder and SelectedItemHandler, add theirs). Events
 * that its listener delays wait in pendingTasks, keyed by their action, on the main thread's
 * handler. While the fragment is paused no event is taken, and pausing cancels the ones still
 * waiting. Chosen, as no file shows more: a pending event, once handled, gives the fragment its
 * list, the event's pending items.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ListFragment extends Fragment {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Map<Runnable, DelayedTask> pendingTasks = new LinkedHashMap<>();
    public boolean isPaused;
    /** The items the fragment lists; empty until a pending event is handled. */
    public List items = Collections.emptyList();
    /** The list position shown as selected (-1: none), and the header that marks it. */
    public int selectedPosition = -1;
    public ListHeader header = new ListHeader();
    /** Whether the selection shows beside the list, under the header (false: no file sets it). */
    public boolean isTwoPane;

    public void handlePendingEvent(PendingEvent event) {
        this.items = new ArrayList(event.pending.items);
    }

    @Override
    public void onResume() {
        super.onResume();
        isPaused = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        isPaused = true;
        for (DelayedTask task : pendingTasks.values()) {
            handler.removeCallbacks(task);
        }
        pendingTasks.clear();
    }
}
