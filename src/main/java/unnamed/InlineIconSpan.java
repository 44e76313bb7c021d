/*
 * An icon drawn inline in a text, on the text's baseline (ReviewAdPresenter's link icon).
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public final class InlineIconSpan extends ImageSpan {
    public InlineIconSpan(Drawable drawable) {
        super(drawable);
    }
}
