/*
 * What an ElementsView does for its node tree besides holding paint units: it takes the tree's
 * paint and draw commands, rebuilds its children and tests a point against the tree's nodes.
 */
package unnamed;

public interface PaintUnitHost {
    void handlePaintCommand(PaintCommand paintCommand, EventHandler eventHandler);

    void processDrawCommand(DrawCommand drawCommand);

    /** Drops the children and paint units, invalidating the view when clearChildren is true. */
    void refreshTree(boolean clearChildren);

    /** Whether a node of the tree is at the point. */
    boolean hitTestNode(int x, int y);
}
