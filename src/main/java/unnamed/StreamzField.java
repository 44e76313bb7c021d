package unnamed;

/**
 * One field of a streamz metric: its name and the type of its values.
 */
public final class StreamzField {
    public final String name;
    public final Class type;

    public StreamzField(String name, Class type) {
        this.name = name;
        this.type = type;
    }
}
