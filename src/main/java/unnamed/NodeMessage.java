/*
 * The message of a node as the elements runtime hands it to the node's extension handler: the
 * wrapped message of the handler's extension (ExtensionDescriptor.wrap), which the handler casts
 * to its own message type.
 */
package unnamed;

public interface NodeMessage extends MessageInstance {
}
