package unnamed;

/**
 * The kind of operation a {@link Tracer} profiles. TracerFactory picks the sample schedule of a
 * type by its ordinal; label names it in the profile and in error reports.
 */
public enum TracerType {
    ;

    public final String label;

    TracerType(String label) {
        this.label = label;
    }
}
