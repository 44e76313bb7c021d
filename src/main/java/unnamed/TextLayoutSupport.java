/*
 * Helpers of the text layout: the ellipsis a paragraph's line break mode asks for. No file shows the
 * mode's numbers, so they follow the text spec's truncation numbers that TextElementStyler maps:
 * 0 (unset) and 2 ask for no ellipsis, 4 START, 6 MIDDLE, 7 MARQUEE, any other END.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Arrays;

public final class TextLayoutSupport {
    /** The names of the ellipsis modes; the span comparators read it first, no file uses its value. */
    public static final String[] names =
            Arrays.stream(TextUtils.TruncateAt.values()).map(Enum::name).toArray(String[]::new);

    private TextLayoutSupport() {
    }

    /** The ellipsis for a paragraph's line break mode, or null for none. */
    public static TextUtils.TruncateAt toTruncateAt(int lineBreakMode) {
        switch (lineBreakMode) {
            case 0:
            case 2:
                return null;
            case 4:
                return TextUtils.TruncateAt.START;
            case 6:
                return TextUtils.TruncateAt.MIDDLE;
            case 7:
                return TextUtils.TruncateAt.MARQUEE;
            default:
                return TextUtils.TruncateAt.END;
        }
    }
}
