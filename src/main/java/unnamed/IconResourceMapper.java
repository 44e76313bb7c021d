/*
 * Maps an icon spec to the drawable that shows it, through the app's icon drawables by type. The
 * tree holds one drawable a type, so the light and the dark theme take the same one; 0 (the empty
 * resource) for a type with none.
 */
package unnamed;

import java.util.Map;

public final class IconResourceMapper {
    private final Map<IconType, Integer> iconResources;

    public IconResourceMapper(Map<IconType, Integer> iconResources) {
        this.iconResources = iconResources;
    }

    public int getDrawableRes(IconSpec spec, boolean darkTheme) {
        IconType type = IconType.forNumber(spec.iconType);
        return type == null ? 0 : iconResources.getOrDefault(type, 0);
    }
}
