/*
 * The extension fields of a message: the field map, its entries and the FieldSet that holds them.
 */
package unnamed;

public final class ExtensionFields {
    public Object entries;
    public Object entryMap;
    public Object fieldMap;
    public FieldSet fieldSet;
    public FieldSet fields;
}
