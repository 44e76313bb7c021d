/*
 * Wraps a ClickableSpan and forwards clicks and drawing state to it, but turns the underline off.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

final class UnderlinelessClickSpan extends TouchableSpan {
    private final ClickableSpan span;

    public UnderlinelessClickSpan(ClickableSpan clickableSpan) {
        this.span = clickableSpan;
    }

    @Override
    public final void onClick(View view) {
        this.span.onClick(view);
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        this.span.updateDrawState(textPaint);
        // This runs after delegation, so the wrapped span's other styling is kept and only the
        // underline is cleared.
        textPaint.setUnderlineText(false);
    }
}
