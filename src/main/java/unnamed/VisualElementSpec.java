/*
 * What a logging element is made from (RouteListManager.attachPrimaryElement): its visual element
 * type id.
 */
package unnamed;

public final class VisualElementSpec {
    public final int id;

    public VisualElementSpec(int id) {
        this.id = id;
    }
}
