/*
 * The state kept for one element while tracking is on: its id, the Component that renders it, its
 * debug context and the debug model of its last materialization. Writers of the state hold lock;
 * the component is cleared when the component is disposed.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.Component;

public final class ElementState {
    public final Object lock = new Object();
    public final String elementId;
    public Component component;
    public Object debugContext;
    /** A DebugModel (a upb materialization's) or a LatestModel (a flat element's). */
    public Object debugModel;

    public ElementState(String elementId, Component component) {
        this.elementId = elementId;
        this.component = component;
    }
}
