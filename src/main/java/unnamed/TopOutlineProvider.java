/*
 * Outline that rounds only a view's bottom-left corner, using the CornerRadiusHelper radius each
 * time getOutline runs.
 */
package unnamed;

import android.content.Context;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

final class TopOutlineProvider extends ViewOutlineProvider {
	final Context context;
	final CornerSpec cornerSpec;

	public TopOutlineProvider(Context context, CornerSpec cornerSpec) {
		this.context = context;
		this.cornerSpec = cornerSpec;
	}

	@Override
	public final void getOutline(View view, Outline outline) {
		float radius = CornerRadiusHelper.getRadius(context, cornerSpec);
		int left = 0;
		int top = -(int) radius;
		// The top and right edges are both pushed out by the truncated radius. r=16 on a 100x200
		// view gives (0,-16,116,200), leaving only the corner at (0,200) inside the view.
		int right = view.getWidth() + (int) radius;
		int bottom = view.getHeight();
		outline.setRoundRect(left, top, right, bottom, radius);
	}
}
