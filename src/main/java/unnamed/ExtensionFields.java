/*
 * The extension fields of a message as a FieldSet, with the field map and the FieldSet it was made
 * from.
 */
package unnamed;

public final class ExtensionFields extends FieldSet {
    public Object entryMap;
    public Object fieldMap;
    public FieldSet fieldSet;
    public FieldSet fields;
}
