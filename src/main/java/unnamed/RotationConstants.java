/*
 * The size cap BitmapRotator.rotate is given when the large thumbnail is not limited (flag
 * 45851439 off): none, so the bitmap keeps its size.
 */
package unnamed;

public final class RotationConstants {
    public static final int DEFAULT = Integer.MAX_VALUE;

    private RotationConstants() {
    }
}
