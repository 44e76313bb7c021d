/*
 * How the link spans of a formatted text are drawn: whether they keep their underline.
 */
package unnamed;

public final class SpanOptions {
    public final boolean underlineLinks;

    public SpanOptions(boolean underlineLinks) {
        this.underlineLinks = underlineLinks;
    }
}
