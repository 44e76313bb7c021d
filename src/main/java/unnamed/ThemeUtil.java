/*
 * Resolves a colour attribute of a theme: the colour itself, or the colour resource the attribute
 * points at.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

import java.util.Optional;

public final class ThemeUtil {
    private ThemeUtil() {}

    /** The colour attr gives in theme, or empty when the theme gives it no colour. */
    public static Optional<Integer> resolveColor(Resources resources, Resources.Theme theme, int attr) {
        TypedValue value = new TypedValue();
        if (!theme.resolveAttribute(attr, value, true)) {
            return Optional.empty();
        }
        if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            return Optional.of(value.data);
        }
        if (value.resourceId != 0) {
            return Optional.of(resources.getColor(value.resourceId, theme));
        }
        return Optional.empty();
    }

    /** The colour attr gives in the context's theme, or 0 (transparent) when it gives none. */
    public static int resolveColor(Context context, int attr) {
        return resolveColor(context.getResources(), context.getTheme(), attr).orElse(0);
    }
}
