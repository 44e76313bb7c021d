/*
 * The base of an element component built from a spec (NodeProperties, the scrollable container):
 * a UiComponent with a name and the lifecycle steps a spec overrides (its state container and
 * initial state, the state carried into a new state, the layout, attach and detach, the events
 * it registered, and its report to the elements debugger). A step a spec doesn't override does
 * nothing. The component runtime that drives these steps is not in the tree (it is not rebuilt);
 * the program's own code calls them.
 */
package unnamed;

public abstract class ComponentSpec extends UiComponent implements EventOwner {
    /** The spec's name, which tags its state updates and event handlers. */
    public final String name;

    protected ComponentSpec(String name) {
        this.name = name;
    }

    protected ComponentState createStateContainer() {
        return null;
    }

    protected void createInitialState(RenderContext renderContext) {
    }

    protected void transferState(ComponentState previous, ComponentState next) {
    }

    protected UiComponent onCreateLayout(RenderContext renderContext) {
        return null;
    }

    protected void onAttached(RenderContext renderContext) {
    }

    protected void onDetached(RenderContext renderContext) {
    }

    protected boolean hasAttachDetachCallback() {
        return false;
    }

    protected boolean isPureRender() {
        return false;
    }

    /** Tells the elements debugger of the component, where a spec does (TemplateComponent). */
    protected void reportTimelineEvent() {
    }

    protected Object dispatchOnEventImpl(ComponentCall call, Object event) {
        return null;
    }

    @Override
    public final Object dispatchOnEvent(ComponentCall call, Object event) {
        return dispatchOnEventImpl(call, event);
    }

    /** An event handler of this component: the event with that id, and the params it reads back. */
    protected final ComponentCall eventHandlerWithReturn(Class specClass, String specName, RenderContext renderContext, int id, Object[] params) {
        return new ComponentCall(this, id, params);
    }
}
