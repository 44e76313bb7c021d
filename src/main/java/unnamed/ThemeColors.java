package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

import java.util.Optional;

/**
 * Resolves color theme attributes to color values.
 */
public final class ThemeColors {

    private ThemeColors() {
    }

    /**
     * The color the theme gives the attribute: a color resource (its default color when it is a
     * state list) or an inline color. Empty when the theme lacks the attribute or it is no color.
     */
    public static Optional<Integer> resolveColor(Resources resources, Resources.Theme theme, int attr) {
        TypedValue value = new TypedValue();
        if (!theme.resolveAttribute(attr, value, true)) {
            return Optional.empty();
        }
        if (value.resourceId != 0) {
            return Optional.of(resources.getColorStateList(value.resourceId, theme).getDefaultColor());
        }
        if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            return Optional.of(value.data);
        }
        return Optional.empty();
    }

    /** The color the context's theme gives the attribute; 0 (transparent) when there is none. */
    public static int resolveColor(Context context, int attr) {
        return resolveColor(context.getResources(), context.getTheme(), attr).orElse(0);
    }
}
