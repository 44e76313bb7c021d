/*
 * Makes the SpanOptions that formatted texts are drawn with.
 */
package unnamed;

public final class SpanOptionsFactory {
    private SpanOptionsFactory() {
    }

    public static SpanOptions create(boolean underlineLinks) {
        return new SpanOptions(underlineLinks);
    }
}
