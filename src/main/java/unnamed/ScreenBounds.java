/*
 * Bounds on the screen in pixels (left, top, right and bottom insets), compared by value.
 */
package unnamed;

public final class ScreenBounds {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public ScreenBounds(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ScreenBounds)) {
            return false;
        }
        ScreenBounds bounds = (ScreenBounds) other;
        return left == bounds.left && top == bounds.top && right == bounds.right && bottom == bounds.bottom;
    }

    @Override
    public int hashCode() {
        return ((left * 31 + top) * 31 + right) * 31 + bottom;
    }
}
