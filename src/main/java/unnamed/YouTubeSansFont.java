/*
 * The app's display font in its two weights, which the typography applier takes for the display
 * role when no font manager gives one. res/font's youtube_sans_bold and youtube_sans_light are
 * copies of Debian's DejaVu Sans Bold and ExtraLight (fonts-dejavu-core) under these names.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

public enum YouTubeSansFont {
    YOUTUBE_SANS_BOLD(R.font.youtube_sans_bold),
    YOUTUBE_SANS_LIGHT(R.font.youtube_sans_light);

    private final int fontId;

    YouTubeSansFont(int fontId) {
        this.fontId = fontId;
    }

    /** The font in the given Typeface style (0 is NORMAL). */
    public Typeface getTypeface(Context context, int style) {
        return Typeface.create(ResourcesCompat.getFont(context, this.fontId), style);
    }
}
