/*
 * A component's common props, each group made on first use: accessibility node info, explicit
 * size and view events.
 */
package unnamed;

public final class SharedProps {
    public NodeDescription nodeInfo;
    public SizeProps sizeProps;
    public EventProps eventProps;
    /** Set for a collection's forced refresh, which tags its node info with a fresh debug tag. */
    public boolean loggingEnabled;

    public SharedProps(int unused) {
    }
}
