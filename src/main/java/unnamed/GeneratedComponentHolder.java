/*
 * A fragment (or other host) whose generated base keeps its component manager: getComponentManager
 * gives the manager, generatedComponent its component. As a ComponentHost it is what
 * ComponentLookup finds the host's component through.
 */
package unnamed;

public interface GeneratedComponentHolder extends ComponentHost {
    Object generatedComponent();

    ComponentManager getComponentManager();

    @Override
    default ComponentManager componentManager() {
        return getComponentManager();
    }
}
