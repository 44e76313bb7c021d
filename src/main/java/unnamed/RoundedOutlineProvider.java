/*
 * Outline provider that gives a view a rounded rectangle over its full width and height, with a
 * radius in pixels fixed at construction.
 */
package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class RoundedOutlineProvider extends ViewOutlineProvider {
    final int radius;

    public RoundedOutlineProvider(int cornerRadius) {
        this.radius = cornerRadius;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        // Both arguments are checked through getClass, so a null one throws NullPointerException.
        view.getClass();
        outline.getClass();
        int cornerRadius = this.radius;
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), (float) cornerRadius);
    }
}
