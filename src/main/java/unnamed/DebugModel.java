/*
 * What the elements debugger is shown of an element's last materialization: the materialized
 * container, the bytes of the model it rendered, the subscription config it rendered with, and
 * the element's debug context and the host's debug config it was taken under.
 */
package unnamed;

public final class DebugModel {
    public final MaterializedContainer container;
    public final ModelBuffer model;
    public final Object subscriptionConfig;
    public final Object debugContext;
    public final Object debugConfig;

    public DebugModel(MaterializedContainer container, ModelBuffer model, Object subscriptionConfig,
            Object debugContext, Object debugConfig) {
        this.container = container;
        this.model = model;
        this.subscriptionConfig = subscriptionConfig;
        this.debugContext = debugContext;
        this.debugConfig = debugConfig;
    }
}
