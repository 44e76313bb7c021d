/*
 * Waits for the first fragment view created under the stored FragmentManager, whichever fragment
 * it is, then calls ScrollTracker.handleViewReady with the RecyclerView. It unregisters from that
 * manager straight afterwards, so only that first event reaches the tracker.
 */
package unnamed;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

final class ViewCreatedCallback extends FragmentManager.FragmentLifecycleCallbacks {
    final ScrollTracker tracker;
    final RecyclerView recyclerView;
    final FragmentManager owner;

    public ViewCreatedCallback(ScrollTracker tracker, RecyclerView recyclerView, FragmentManager owner) {
        this.tracker = tracker;
        this.recyclerView = recyclerView;
        this.owner = owner;
    }

    @Override
    public final void onFragmentViewCreated(FragmentManager fragmentManager, Fragment fragment, View view, Bundle savedInstanceState) {
        tracker.handleViewReady(recyclerView);
        owner.unregisterFragmentLifecycleCallbacks(this);
    }
}
