/*
 * The player view's size in pixels, as the view-mode events report it.
 */
package unnamed;

public final class PlayerSize {
    public final int width;
    public final int height;

    public PlayerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
