/*
 * The ad center's part of a web view use-case config: the tracking params (id) that the ad
 * center's interactions are logged under.
 */
package unnamed;

public final class AdCenterPayload {
    public static final AdCenterPayload DEFAULT_INSTANCE = new AdCenterPayload(null);

    public final Object id;

    public AdCenterPayload(Object id) {
        this.id = id;
    }
}
