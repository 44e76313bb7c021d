package unnamed;

/**
 * A helper that lays out and measures the children of a list or of a converted element; the
 * Elements config and the conversion context hand one out, the list controller makes one per
 * layout manager.
 */
public interface LayoutHelper {
}
