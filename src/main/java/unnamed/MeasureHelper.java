package unnamed;

/**
 * Measures converted elements for the Elements config that hands it out.
 */
public interface MeasureHelper {
}
