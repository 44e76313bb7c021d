/*
 * A paint command of the node tree, as PaintUnitHost.handlePaintCommand takes it.
 */
package unnamed;

public interface PaintCommand {
}
