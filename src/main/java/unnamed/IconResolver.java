package unnamed;

import java.util.Map;

/**
 * Maps icon types to the drawable resources that show them. A type with no drawable gives 0, the
 * empty resource. For an icon spec it tells the theme (dark only for the dark theme), the display
 * defaults (the spec names only a type, so the builder keeps its values) and the animation (no
 * file names one for a type, so none: the drawable shows).
 */
public final class IconResolver {
    public final Map<IconType, Integer> iconResources;
    public final IconResourceMapper iconResourceMapper;

    public IconResolver(Map<IconType, Integer> iconResources) {
        this.iconResources = iconResources;
        this.iconResourceMapper = new IconResourceMapper(iconResources);
    }

    public boolean isDarkTheme(UiTheme theme) {
        return theme == UiTheme.USER_INTERFACE_THEME_DARK;
    }

    public static void applyIconDefaults(IconSpec spec, IconDisplayBuilder builder) {
    }

    public static String getAnimationName(IconSpec spec, boolean darkTheme) {
        return null;
    }

    public int getDrawableRes(IconType iconType) {
        return iconResources.getOrDefault(iconType, 0);
    }
}
