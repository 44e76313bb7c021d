/*
 * A width and a height, as FloatPairView reads them from a flat table (slots 4 and 6).
 */
package unnamed;

public interface FloatPairData extends MessageInstance {
    float getWidth();

    float getHeight();
}
