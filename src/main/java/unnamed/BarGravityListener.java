/*
 * Keeps the panel bar aligned with the replay details view: on each layout of that view the bar
 * goes to the bottom while the view is visible and to the vertical centre otherwise (the rule
 * PanelLayoutUtils.bindPanel applies when it binds).
 */
package unnamed;

import android.view.View;

public final class BarGravityListener implements View.OnLayoutChangeListener {
    private final View panelBar;

    public BarGravityListener(View panelBar) {
        this.panelBar = panelBar;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        PanelLayoutUtils.setGravityForVisibility(this.panelBar, view.getVisibility() == View.VISIBLE);
    }
}
