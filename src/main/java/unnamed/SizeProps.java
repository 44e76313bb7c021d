/*
 * A component's explicit size in pixels; bit 1 of flags marks the width as set, bit 0x40 the
 * height.
 */
package unnamed;

public final class SizeProps {
    public int flags;
    public int width;
    public int height;
}
