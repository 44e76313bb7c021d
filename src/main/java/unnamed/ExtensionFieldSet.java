/*
 * The extension fields of a message as a FieldSet, with the sorted field map its readers take.
 */
package unnamed;

public final class ExtensionFieldSet extends FieldSet {
    public Object fieldMap;
    public Object fields;
}
