package unnamed;

/**
 * A chosen user interface theme: {@link #theme} is its numeric value, the one a ThemeStore takes.
 */
public class ThemeSelection {
    public final int theme;

    public ThemeSelection(int theme) {
        this.theme = theme;
    }
}
