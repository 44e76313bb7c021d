/*
 * A renderer's first-visible logging config, which the screen interaction logger hands to its
 * element tracker with a renderer's event: the criteria the element's visibility is judged by and
 * its level. No job parses one, so its fields stay unknown on the wire.
 */
package unnamed;

public final class FvlConfig {
    public FvlCriteria criteria;
    public int level;
}
