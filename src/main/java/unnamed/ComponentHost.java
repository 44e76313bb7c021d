package unnamed;

/**
 * A host (activity or fragment) whose component is kept by a component manager.
 */
public interface ComponentHost {
    ComponentManager componentManager();
}
