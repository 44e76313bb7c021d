/*
 * The scroll anchor a tracked list keeps its position by, with the debug name of the collection
 * it belongs to.
 */
package unnamed;

public final class AnchorBinding {
    public final String debugName;
    public final ScrollAnchor anchor;

    public AnchorBinding(String debugName, ScrollAnchor anchor) {
        this.debugName = debugName;
        this.anchor = anchor;
    }
}
