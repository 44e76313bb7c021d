/*
 * Takes Resources and a Bitmap, places content by Android Gravity rules and reports a rounded
 * outline.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Outline;
import android.graphics.Rect;
import android.view.Gravity;

public final class RoundedBitmapDrawable21 extends RoundedBitmapDrawable {


    public RoundedBitmapDrawable21(Resources res, Bitmap bitmap) {
        super(res, bitmap);
    }

    @Override
    public final void a(int gravity, int w, int h, Rect container, Rect outRect) {
        // Layout direction 0 is passed, so relative gravity resolves left-to-right.
        Gravity.apply(gravity, w, h, container, outRect, 0);
    }

    @Override
    public final void getOutline(Outline outline) {
        // b() runs before e and d are read as the outline rectangle and corner radius.
        b();
        outline.setRoundRect(e, d);
    }
}
