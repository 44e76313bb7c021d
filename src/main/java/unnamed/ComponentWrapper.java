package unnamed;

/**
 * Something that wraps a component; ComponentHolder is the one the code uses.
 */
public interface ComponentWrapper {
}
