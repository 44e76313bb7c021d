/*
 * A reader of the section view's list experiments (the item animator): the offset of its boolean flags and the provider of the client config whose
 * experiment values hold them (null: every value counts as off).
 */
package unnamed;

public class ListFlags {
    public int offset;
    public ConfigProvider provider;
}
