/*
 * A session around its own SessionComponent, as ItemListStateFactory makes one for each item list
 * (the tree's Session is the session message, another thing).
 */
package unnamed;

public final class ComponentSession {
    public final SessionComponent component;

    public ComponentSession(SessionComponent component) {
        this.component = component;
    }
}
