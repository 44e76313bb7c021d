/*
 * Outline for a view that has only its bottom-right corner rounded, with the radius taken from
 * CornerRadiusHelper each time getOutline runs.
 */
package unnamed;

import android.content.Context;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

final class LeftTopOutlineProvider extends ViewOutlineProvider {
    final Context context;
    final CornerSpec cornerSpec;

    public LeftTopOutlineProvider(Context ctx, CornerSpec spec) {
        context = ctx;
        cornerSpec = spec;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        float value = CornerRadiusHelper.getRadius(context, cornerSpec);
        // With r=16 on a 100x200 view the rect is (-16,-16,100,200), so the other three rounded
        // corners fall outside the view.
        outline.setRoundRect(-(int) value, -(int) value, view.getWidth(), view.getHeight(), value);
    }
}
