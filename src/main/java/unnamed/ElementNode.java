/*
 * A node of an elements tree as the interaction and visibility loggers are told of it. Its
 * members are those its users read: its properties (which carry its logging data) and its index
 * among its siblings (ElementsConverter).
 */
package unnamed;

public class ElementNode {
    public ElementNodeProperties properties;
    public int index;
}
