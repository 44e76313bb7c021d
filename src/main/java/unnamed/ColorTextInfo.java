/*
 * Holds a theme color attribute; the only constructor sets start and end to Integer.MIN_VALUE and
 * text to null.
 */
package unnamed;

public final class ColorTextInfo {

    public final CharSequence text;
    public final int start, end, colorAttr;

    public ColorTextInfo(int colorAttr) {
        this.start = Integer.MIN_VALUE;
        this.end = Integer.MIN_VALUE;
        this.text = null;
        this.colorAttr = colorAttr;
    }
}
