/*
 * Turns an untyped source object into a DialogFrame.
 */
package unnamed;

public interface FrameParser {
    DialogFrame parseFrame(Object source);
}
