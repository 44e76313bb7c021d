/*
 * A built component of an element layout (a scroller, the scroll content, a spec's component):
 * its common props (size, node info, events) are made on first use.
 */
package unnamed;

public class UiComponent implements Cloneable {
    public SharedProps commonProps;

    /** A copy sharing this component's props. */
    public UiComponent makeShallowCopy() {
        try {
            return (UiComponent) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
