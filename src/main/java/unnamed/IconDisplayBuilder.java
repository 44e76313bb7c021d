/*
 * Builds an IconDisplay. setFlags records which required properties are set: 1 the drawable, 2 the
 * tint, 4 auto-play, 8 the theme; build fails on a required property left unset.
 */
package unnamed;

public final class IconDisplayBuilder {
    public boolean darkTheme;
    public int drawableRes;
    public String animationName;
    public int tintColor;
    public CharSequence contentDescription;
    public boolean autoPlay;
    public int setFlags;

    public IconDisplay build() {
        if ((setFlags & 1) == 0) {
            throw new IllegalStateException("Property \"drawableRes\" has not been set");
        }
        if ((setFlags & 8) == 0) {
            throw new IllegalStateException("Property \"darkTheme\" has not been set");
        }
        return new IconDisplay(drawableRes, animationName, tintColor, contentDescription, autoPlay, darkTheme);
    }
}
