/*
 * The colours a screen's toolbar is drawn in: its background and its title and button colour.
 */
package unnamed;

public final class ColorScheme {
    public final int backgroundColor;
    public final int foregroundColor;

    public ColorScheme(int backgroundColor, int foregroundColor) {
        this.backgroundColor = backgroundColor;
        this.foregroundColor = foregroundColor;
    }
}
