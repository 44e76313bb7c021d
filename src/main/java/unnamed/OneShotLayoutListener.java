/*
 * Layout listener that runs once. On the first layout change it applies the recycler's current top
 * padding through the owner, but only while the owner is awaiting layout and the list has
 * children. It then clears that flag and unregisters itself.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

final class OneShotLayoutListener
implements View.OnLayoutChangeListener {
    final LayoutPaddingController owner;

    public OneShotLayoutListener(LayoutPaddingController listController) {
        this.owner = listController;
    }

    @Override
    public final void onLayoutChange(View view, int n, int n2, int n3, int n4, int n5, int n6, int n7, int n8) {
        LayoutPaddingController owner = this.owner;
        if (owner.awaitingLayout) {
            RecyclerView recyclerView = owner.recyclerView;
            if (recyclerView.getChildCount() > 0) {
                owner.applyTopPadding(recyclerView.getPaddingTop());
            }
        }
        owner.awaitingLayout = false;
        owner.recyclerView.removeOnLayoutChangeListener(this);
    }
}
