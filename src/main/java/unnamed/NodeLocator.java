/*
 * Picks, from a container's child image nodes, the one whose two ints at offsets 12 and 16 lie
 * nearest to a requested width and height by squared distance.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import libcore.io.Memory;

public final class NodeLocator {

    /**
     * Finds the image node whose size is closest to the given dimensions.
     *
     * @param container Container node whose children contain ImageNode instances
     * @param width Target width
     * @param height Target height
     * @return ImageNode instance closest to the target size, or null if not found
     */
    public static ImageNode findClosestImage(RenderNode container, int width, int height) {
        // A null container yields null; so do an empty child list and a list holding only null
        // entries.
        if (container == null) {
            return null;
        }

        ImageNode closestImage = null;
        int closestDistance = 0;

        container.ensureInit();
        AtomicReference<?> nodes = container.nodes;
        if (((ArrayList<?>) nodes.get()).size() != 0) {
            for (int i = 0; ; i++) {
                container.ensureInit();
                if (i >= ((ArrayList<?>) nodes.get()).size()) {
                    break;
                }
                container.ensureInit();
                ImageNode currentImage = (ImageNode) ((ArrayList<?>) nodes.get()).get(i);
                if (currentImage != null) {
                    // Calculate squared Euclidean distance (avoids square root)
                    long address = currentImage.address;
                    int xOffset = width - Memory.peekInt(12L + address, false);
                    int yOffset = height - Memory.peekInt(address + 16L, false);
                    // Squaring keeps the ordering without a square root: a 100 by 100 target
                    // against 90 and 100 gives 100, and against 100 and 120 gives 400, so the
                    // first child wins.
                    int distance = xOffset * xOffset + yOffset * yOffset;

                    // Update if this is the first image or closer than current closest
                    if (closestImage == null || distance < closestDistance) {
                        closestImage = currentImage;
                        closestDistance = distance;
                    }
                }
            }
        }
        return closestImage;
    }
}
