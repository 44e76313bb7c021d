/*
 * Builds an AdTextState from the values set on it; the text must be set.
 */
package unnamed;

public final class AdTextStateBuilder {
    public CharSequence text;
    public boolean visible;
    public boolean highlighted;
    public int displayMode;

    public AdTextState build() {
        if (text == null) {
            throw new IllegalStateException("Missing required properties: text");
        }
        return new AdTextState(text, visible, highlighted, displayMode);
    }
}
