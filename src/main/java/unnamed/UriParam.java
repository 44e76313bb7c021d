package unnamed;

/**
 * A query parameter of a UriBuilder: its name, its value and its slot in the builder's params.
 */
public final class UriParam {
    public final String name;
    public final String value;
    public final int index;

    public UriParam(String name, String value, int index) {
        this.name = name;
        this.value = value;
        this.index = index;
    }
}
