package unnamed;

/**
 * Builds a NetworkRequestAnnotation; NetworkRequestAnnotation.builder() gives the implementation
 * whose fields callers set.
 */
public abstract class NetworkRequestAnnotationBuilder {
    public abstract NetworkRequestAnnotation build();
}
