/*
 * The binding of a ComponentSession: each get builds a new session around the component its
 * componentFactory builds (ItemListStateFactory reads componentFactory and does the same).
 */
package unnamed;

public final class ComponentSessionFactory implements Factory {
    public final SessionComponentFactory componentFactory;

    public ComponentSessionFactory(SessionComponentFactory componentFactory) {
        this.componentFactory = componentFactory;
    }

    @Override
    public ComponentSession get() {
        return new ComponentSession(this.componentFactory.get());
    }
}
