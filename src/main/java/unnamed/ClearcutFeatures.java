/*
 * The clearcut feature settings in use: the default ones.
 */
package unnamed;

public final class ClearcutFeatures {
    public static final ClearcutFeature DEFAULT = new ClearcutFeature();

    private ClearcutFeatures() {
    }
}
