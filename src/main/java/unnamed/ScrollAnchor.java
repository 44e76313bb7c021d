/*
 * The scroll anchor a parent hands down in a render context's extras (by its class), which a
 * tracked collection keeps its position by. No file reads a member of it, so it has none.
 */
package unnamed;

public interface ScrollAnchor {
}
