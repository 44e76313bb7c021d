/*
 * Callbacks for a view's lifecycle and named events; defaultListener ignores every call.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

public interface ViewEventListener {
    public static final ViewEventListener defaultListener = new NoOpViewEventListener();

    void onAttachRecyclerView(RecyclerView recyclerView);

    void onEvent(String name, boolean swipeView);

    void onReset();
}
