/*
 * The kind of resource a component prop may be given as; the props of the tree take plain values
 * only.
 */
package unnamed;

public enum ResourceType {
    NONE
}
