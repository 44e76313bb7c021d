/*
 * The part of the screen a scroller may show, in pixels.
 */
package unnamed;

public final class ContainerDisplay {
    public final int width;
    public final int height;

    public ContainerDisplay(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
