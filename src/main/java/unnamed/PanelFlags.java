/*
 * A reader of the section view's panel experiments (content container, sticky headers, overlay, panel target): the offset of its boolean flags and the provider of the client config whose
 * experiment values hold them (null: every value counts as off).
 */
package unnamed;

public class PanelFlags {
    public int offset;
    public ConfigProvider provider;
}
