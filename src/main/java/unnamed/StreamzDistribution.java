package unnamed;

/**
 * A streamz metric, a counter or a distribution, under its path with its fields. A metric whose
 * {@link #enabled} is cleared records nothing.
 */
public final class StreamzDistribution {
    public final String name;
    public final StreamzField[] fields;
    public final boolean isDistribution;
    public boolean enabled = true;

    public StreamzDistribution(String name, StreamzField[] fields, boolean isDistribution) {
        this.name = name;
        this.fields = fields;
        this.isDistribution = isDistribution;
    }
}
