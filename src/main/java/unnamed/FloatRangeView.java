/*
 * A maximum (slot 4) and a minimum (slot 6) as FloatPairTable2 reads them from a flat table.
 * FloatPairTable2 names it FloatPairView, which is the first commit's width and height view of
 * another table, so it takes this name.
 */
package unnamed;

public interface FloatRangeView extends MessageInstance {
    float getMinValue();

    float getMaxValue();
}
