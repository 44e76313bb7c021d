/*
 * A trace element known by its name: parent is the element it was started under, null for a root
 * element.
 */
package unnamed;

public final class NamedTrace implements ContextElement {
    public final ContextElement parent;
    public final String name;

    public NamedTrace(ContextElement parent, String name) {
        this.parent = parent;
        this.name = name;
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
