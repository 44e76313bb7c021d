/*
 * Where the engagement panels are laid out: the view that holds them (whose configuration tells
 * the orientation).
 */
package unnamed;

import android.view.View;

public final class PanelLayoutInfo {
    public final View view;

    public PanelLayoutInfo(View view) {
        this.view = view;
    }
}
