/*
 * Tells a collection's element the largest cross-axis extent of its items so far, in pixels.
 */
package unnamed;

public final class MaxExtentMessage {
    public final int maxExtent;

    public MaxExtentMessage(int maxExtent) {
        this.maxExtent = maxExtent;
    }
}
