package unnamed;

import java.util.Map;

/**
 * Maps icon types to the drawable resources that show them. A type with no drawable gives 0, the
 * empty resource.
 */
public final class IconResolver {
    public final Map<IconType, Integer> iconResources;

    public IconResolver(Map<IconType, Integer> iconResources) {
        this.iconResources = iconResources;
    }

    public int getDrawableRes(IconType iconType) {
        return iconResources.getOrDefault(iconType, 0);
    }
}
