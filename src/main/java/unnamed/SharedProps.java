/*
 * A component's common props, each group made on first use: accessibility node info, explicit
 * size and view events.
 */
package unnamed;

public final class SharedProps {
    public NodeDescription nodeInfo;
    public SizeProps sizeProps;
    public EventProps eventProps;

    public SharedProps(int unused) {
    }
}
