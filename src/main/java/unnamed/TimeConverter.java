/*
 * Converts an unscaled timestamp into a rescaled long value.
 */
package unnamed;

public interface TimeConverter {

    long rescale(long timestampUnscaled);

}
