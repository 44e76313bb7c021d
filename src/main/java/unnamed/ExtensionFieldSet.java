/*
 * The extension fields of a message, in their sorted field map.
 */
package unnamed;

public final class ExtensionFieldSet {
    public Object entries;
    public Object fieldMap;
    public Object fields;
}
