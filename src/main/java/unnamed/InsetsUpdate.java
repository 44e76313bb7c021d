/*
 * One window insets update of a view, as ViewInsets.observe emits it: the view and its insets.
 */
package unnamed;

import android.view.View;

public final class InsetsUpdate {
    public final View view;
    private final InsetsSnapshot insets;

    public InsetsUpdate(View view, InsetsSnapshot insets) {
        this.view = view;
        this.insets = insets;
    }

    public final InsetsSnapshot insets() {
        return this.insets;
    }
}
