/*
 * The kind of resource a collection prop may be given as; the collection's props take plain values
 * only (as ResourceType's).
 */
package unnamed;

public enum ScopeKind {
    NONE
}
