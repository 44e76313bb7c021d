/*
 * The visual element of an element node: getVeType gives the root visual element type of its
 * logging info, or -1 when the node has none.
 */
package unnamed;

public final class NodeVisualElements {
    private NodeVisualElements() {
    }

    public static int getVeType(ElementNode node) {
        ElementNodeProperties properties = node.properties;
        if (properties == null || !properties.hasExtension(NodeLoggingData.EXTENSION)) {
            return -1;
        }
        LoggingInfo info = ((NodeLoggingData) properties.getExtension(NodeLoggingData.EXTENSION)).loggingInfo;
        LoggingRenderContext context = info == null ? null : info.renderContext;
        return context != null && (context.presenceBits & 1) != 0 ? context.rootVeType : -1;
    }
}
