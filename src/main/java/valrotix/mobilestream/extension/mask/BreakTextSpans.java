/*
 * Builds the styled text shown on the ad-break overlay: a fixed headline, a blank line, then the
 * caller's message.
 */
package valrotix.mobilestream.extension.mask;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;

/**
 * Static factory for the styled break-notice Spannable.
 */
public abstract class BreakTextSpans {

    public static SpannableString buildBreakMessage(String extraMsg) {
        SpannableString ss = new SpannableString("We'll be right back!\n\n".concat(extraMsg));
        // The first 20 characters are the headline.
        ss.setSpan(new StyleSpan(Typeface.BOLD), 0, 20, 33);
        // "We'll be right back!" is exactly 20 characters, so the spans cover only the headline;
        // flag 33 is SPAN_INCLUSIVE_INCLUSIVE and color -1 is 0xFFFFFFFF, opaque white.
        ss.setSpan(new RelativeSizeSpan(1.5f), 0, 20, 33);
        ss.setSpan(new ForegroundColorSpan(-1), 0, 20, 33);
        return ss;
    }
}
