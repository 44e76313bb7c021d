/*
 * The extension fields of a message as its readers see them: the sorted field map and its entries.
 */
package unnamed;

public final class ExtensionFieldSet {
    public Object entries;
    public Object fieldMap;
    public Object fields;
}
