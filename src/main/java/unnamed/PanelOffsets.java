package unnamed;

/**
 * Where a panel is placed: its horizontal translation and its vertical offset in pixels, which
 * the panel binders apply to their layout.
 */
public interface PanelOffsets {
    float getX();

    int getY();
}
