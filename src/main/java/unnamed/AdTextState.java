/*
 * What an ad badge label shows: its text ("<NONE>" for the default label), whether it is visible
 * and highlighted, and its display mode. Built by AdTextStateBuilder.
 */
package unnamed;

public final class AdTextState {
    private final CharSequence text;
    private final boolean visible;
    private final boolean highlighted;
    public final int displayMode;

    AdTextState(CharSequence text, boolean visible, boolean highlighted, int displayMode) {
        this.text = text;
        this.visible = visible;
        this.highlighted = highlighted;
        this.displayMode = displayMode;
    }

    public CharSequence text() {
        return text;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isHighlighted() {
        return highlighted;
    }
}
