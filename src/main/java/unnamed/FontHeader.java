/*
 * A read-only view of a font header table (FontHeaderTable reads it from its flat table): the
 * family and style names, the style and weight codes, the vertical metrics in font units, the
 * scale and offsets, counts, the primary group and secondary name tables, and the presence of its
 * fields (slot-named where the code doesn't tell their meaning).
 */
package unnamed;

public interface FontHeader {
    boolean hasSlot22();

    boolean hasSlot24();

    int getStyleCode();

    int getWeightCode();

    int getAscentUnits();

    int getDescentUnits();

    int getLineGapUnits();

    float getScaleFactor();

    float getOffsetX();

    float getOffsetY();

    int getCount14();

    int getCoverageIndex();

    int getCount6();

    int getCount4();

    int getCount22();

    GroupMessageView getPrimaryTable();

    FontName getSecondaryTable();

    String getFamilyName();

    String getStyleName();

    boolean isEnabledFlag26();

    boolean hasPrimaryTable();

    boolean hasSlot14();

    boolean hasFamilyName();

    boolean hasStyleName();

    boolean hasSlot6();

    boolean hasSlot20();

    boolean hasSecondaryTable();
}
