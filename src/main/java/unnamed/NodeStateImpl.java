/*
 * The node state that holds the node's element sink, which LoggingPropertiesConverter prefers to
 * the conversion context's own.
 */
package unnamed;

public final class NodeStateImpl implements NodeState {
    public final ElementSink elementSink;

    public NodeStateImpl(ElementSink elementSink) {
        this.elementSink = elementSink;
    }
}
