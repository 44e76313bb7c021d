package unnamed;

import android.content.Context;

import com.google.android.libraries.youtube.common.ui.YouTubeTextView;
import com.google.android.libraries.youtube.rendering.ui.spec.typography.YouTubeAppCompatTextView;

/**
 * Styles the text of the account views (font role, size and weight); TypographyStyleApplier is
 * the implementation. It also tells which of the two typographies is switched on.
 */
public interface AccountStringResolver {
    boolean shouldUseSecondaryTypography();

    boolean shouldUsePrimaryTypography();

    /** Gives the text view the typeface, size and line spacing of the font attributes. */
    void apply(FontAttributes fontAttributes, Context context, YouTubeTextView textView);

    void apply(FontAttributes fontAttributes, Context context, YouTubeAppCompatTextView textView);
}
