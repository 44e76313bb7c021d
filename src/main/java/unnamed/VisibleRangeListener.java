/*
 * Hears which items of a list are visible: bindRange when items first..last come into view,
 * unbindRange when they leave it, and clearPending to release what left the view but was kept.
 */
package unnamed;

public interface VisibleRangeListener {
    void bindRange(int first, int last);

    void unbindRange(int first, int last);

    void clearPending();
}
