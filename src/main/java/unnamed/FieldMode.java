/*
 * The kind of resource a template component prop may be given as; its props take plain values only
 * (as ResourceType's).
 */
package unnamed;

public enum FieldMode {
    NONE
}
