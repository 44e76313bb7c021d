/*
 * A node of an elements tree as the interaction and visibility loggers are told of it. Its
 * members are those its users read: its properties (which carry its logging data), its index
 * among its siblings (ElementsConverter), and its id and its parent's id (ElementsInteractionLogger).
 */
package unnamed;

public class ElementNode {
    public ElementNodeProperties properties;
    public int index;
    public int id;
    public int parentId;
}
