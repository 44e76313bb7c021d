/*
 * Size arithmetic of video formats: the minor (shorter) side of a frame, which is the height a
 * portrait or rotated format is shown and compared at.
 */
package unnamed;

public final class ViewportMath {
    private ViewportMath() {}

    public static int minorDimension(int first, int second) {
        return Math.min(first, second);
    }
}
