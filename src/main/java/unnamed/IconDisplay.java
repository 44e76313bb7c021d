/*
 * How an icon is shown, as IconDisplayBuilder builds it: the drawable, or the animation that stands
 * for it, its tint (0 for none), content description, whether an animation plays at once, and the
 * theme it was resolved for.
 */
package unnamed;

public final class IconDisplay {
    public final int drawableRes;
    public final String animationName;
    public final int tintColor;
    public final CharSequence contentDescription;
    public final boolean autoPlay;
    public final boolean darkTheme;

    public IconDisplay(int drawableRes, String animationName, int tintColor, CharSequence contentDescription,
            boolean autoPlay, boolean darkTheme) {
        this.drawableRes = drawableRes;
        this.animationName = animationName;
        this.tintColor = tintColor;
        this.contentDescription = contentDescription;
        this.autoPlay = autoPlay;
        this.darkTheme = darkTheme;
    }
}
