/*
 * Bundles a color list, a configuration and a theme into one value, copying uiMode and the theme's
 * hash at construction.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;

final class ConfigThemeKey
{

    final ColorStateList colorStates;
    final Configuration config;
    final int themeHash;
    final int uiMode;

    public ConfigThemeKey(ColorStateList colorstatelist, Configuration configuration, Resources.Theme theme)
    {
        colorStates = colorstatelist;
        config = configuration;
        int i;
        // A null theme hashes to 0, while a null configuration throws when uiMode is read.
        if (theme == null)
            i = 0;
        else
            i = theme.hashCode();
        themeHash = i;
        uiMode = configuration.uiMode;
    }
}
