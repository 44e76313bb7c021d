package unnamed;

/**
 * The touch feedback properties of a node: whether it gives touch feedback at all.
 */
public class TouchFeedbackProperties extends PropertiesHolder {
    public boolean enabled;
}
