/*
 * Makes one value out of three (PanelOffsetsFactory combines offsets, panel state and pivot bar
 * height).
 */
package unnamed;

public interface ThreeArgFactory {
    Object create(Object first, Object second, Object third);
}
