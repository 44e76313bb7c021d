/*
 * The handler of the events a paint command raises, as PaintUnitHost.handlePaintCommand takes it.
 */
package unnamed;

public interface EventHandler {
}
