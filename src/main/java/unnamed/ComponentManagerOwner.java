package unnamed;

/**
 * A host that builds its own component manager.
 */
public interface ComponentManagerOwner {
    ComponentManager createComponentManager();
}
