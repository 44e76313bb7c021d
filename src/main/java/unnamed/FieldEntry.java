/*
 * One entry of a FieldSet: the value of an extension field.
 */
package unnamed;

public final class FieldEntry {
    public Object value;
}
