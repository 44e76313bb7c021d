/*
 * One query parameter of a StatsUrl: its name and value, whether the value is already
 * URL-encoded, and its slot in the URL's parameter order.
 */
package unnamed;

public final class StatsUrlParam {
    public final String name;
    public final String value;
    public final boolean encoded;
    /** The slot of this parameter in StatsUrl.ordering. */
    public final int index;

    public StatsUrlParam(String name, String value, boolean encoded, int index) {
        this.name = name;
        this.value = value;
        this.encoded = encoded;
        this.index = index;
    }
}
