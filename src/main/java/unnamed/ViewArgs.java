/*
 * A view event: the view it happened on.
 */
package unnamed;

import android.view.View;

public final class ViewArgs {
    public final View view;

    public ViewArgs(View view) {
        this.view = view;
    }
}
