package unnamed;

/**
 * The options of the first-run experience: whether it is visible and enabled, and its style.
 */
public final class FirstRunOptions {
    public final boolean visible;
    public final boolean enabled;
    public final int style;

    public FirstRunOptions(boolean visible, boolean enabled, int style) {
        this.visible = visible;
        this.enabled = enabled;
        this.style = style;
    }
}
