/*
 * The layout settings as their builder made them: the column count and the width and height ratios.
 */
package unnamed;

public final class LayoutSettingsImpl extends LayoutSettings {
    public final int columns;
    public final float widthRatio;
    public final float heightRatio;

    LayoutSettingsImpl(int columns, float widthRatio, float heightRatio) {
        this.columns = columns;
        this.widthRatio = widthRatio;
        this.heightRatio = heightRatio;
    }
}
