/*
 * A size of a collection model (a side of its decoration or spacing, an inset): a value in dp or
 * in pixels.
 */
package unnamed;

public interface DimensionValue {
    boolean isDp();

    boolean isPx();

    float getValue();
}
