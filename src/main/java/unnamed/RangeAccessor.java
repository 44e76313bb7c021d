/*
 * A range of three float bounds, minimum, middle and maximum, each with its has-method, as
 * RangeTable reads them from a flat table.
 */
package unnamed;

public interface RangeAccessor extends MessageInstance {
    float getMinValue();

    float getMidValue();

    float getMaxValue();

    boolean hasMinValue();

    boolean hasMidValue();

    boolean hasMaxValue();
}
