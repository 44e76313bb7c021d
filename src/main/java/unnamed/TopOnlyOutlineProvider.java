/*
 * Outline that rounds only a view's bottom two corners, with the radius taken from
 * CornerRadiusHelper on each getOutline call.
 */
package unnamed;

import android.content.Context;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

final class TopOnlyOutlineProvider extends ViewOutlineProvider {
	final Context context;
	final CornerSpec cornerSpec;

	public TopOnlyOutlineProvider(Context ctx, CornerSpec spec) {
		this.context = ctx;
		this.cornerSpec = spec;
	}

	@Override
	public final void getOutline(View view, Outline outline) {
		float radius = CornerRadiusHelper.getRadius(context, cornerSpec);
		int left = 0;
		// The top edge moves up by the truncated radius, so both top corners lie above the view:
		// r=16 on a 100x200 view gives (0,-16,100,200).
		int top = -(int) radius;
		int right = view.getWidth();
		int bottom = view.getHeight();
		outline.setRoundRect(left, top, right, bottom, radius);
	}
}
