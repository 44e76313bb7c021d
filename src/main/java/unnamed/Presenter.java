/*
 * Shows one item in a view: getView() gives the view, onBind shows the item's data in it with the
 * context the list gives, onRecycled lets the item go when the view is reused.
 */
package unnamed;

import android.view.View;

public interface Presenter {
    View getView();

    void onBind(PresentContext presentContext, Object viewData);

    void onRecycled(RecycleContext recycleContext);
}
