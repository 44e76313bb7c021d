/*
 * Keeps a FrameLayout's measured width between a lower and an upper bound and its height under a
 * cap, with all three bounds read in pixels from dimension resources. The constructor and
 * onConfigurationChanged load the same three resources, so the bounds follow the current
 * configuration. onMeasure rewrites the incoming measure specs before FrameLayout measures its
 * children. The view also gives itself the dialog_container id.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;

public final class BoundedFrameLayout extends FrameLayout {
    private final Context context;
    int minWidth;
    int maxWidth;
    int maxHeight;

    public BoundedFrameLayout(Context context) {
        super(context);
        this.context = context;
        Resources resources = context.getResources();
        resources.getClass();
        this.minWidth = resources.getDimensionPixelSize(2131167664);
        Resources resources2 = context.getResources();
        resources2.getClass();
        this.maxWidth = resources2.getDimensionPixelSize(2131167663);
        Resources resources3 = context.getResources();
        resources3.getClass();
        this.maxHeight = resources3.getDimensionPixelSize(2131167662);
        setId(R.id.dialog_container);
    }

    @Override
    protected final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        Resources resources = this.context.getResources();
        resources.getClass();
        this.minWidth = resources.getDimensionPixelSize(2131167664);
        Resources resources2 = this.context.getResources();
        resources2.getClass();
        this.maxWidth = resources2.getDimensionPixelSize(2131167663);
        Resources resources3 = this.context.getResources();
        resources3.getClass();
        this.maxHeight = resources3.getDimensionPixelSize(2131167662);
    }

    @Override
    protected final void onMeasure(int i, int i2) {
        // Clamp the width between the bounds and cap the height.
        int size = View.MeasureSpec.getSize(i);
        // A width outside the range is replaced by the nearer bound and keeps the spec's mode.
        // With bounds 300 and 600, a size of 200 becomes 300, 800 becomes 600, and 450 passes
        // unchanged.
        if (this.minWidth > size || this.maxWidth < size) {
            int mode = View.MeasureSpec.getMode(i);
            i = View.MeasureSpec.makeMeasureSpec(this.minWidth > size ? this.minWidth : this.maxWidth, mode);
        }
        int size2 = View.MeasureSpec.getSize(i2);
        // Height has no lower bound: only a size over maxHeight is lowered, again keeping the
        // original mode.
        if (this.maxHeight < size2) {
            i2 = View.MeasureSpec.makeMeasureSpec(this.maxHeight, View.MeasureSpec.getMode(i2));
        }
        super.onMeasure(i, i2);
    }
}
