/*
 * Stands for the feedback options builder of Play services' feedback client (not published): a is
 * the screenshot, e the product-specific data, b(boolean) sets the builder's flag, and a() builds
 * the FeedbackOptions.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import com.google.android.gms.feedback.FeedbackOptions;

public final class FeedbackOptionsBuilder {
    public final Context context;
    public Bitmap a;
    public Object e;
    private boolean flag;

    public FeedbackOptionsBuilder(Context context) {
        this.context = context;
    }

    public final void b(boolean flag) {
        this.flag = flag;
    }

    public final FeedbackOptions a() {
        return new FeedbackOptions(this.a, this.e, this.flag);
    }
}
