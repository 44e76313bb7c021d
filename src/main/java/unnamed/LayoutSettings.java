/*
 * The layout settings of an elements config (ElementsConfigImpl.layoutSettings): how many columns
 * a list of elements is laid out in and the width and height ratios of its items, as ViewSettings
 * reads them from a LayoutSettingsImpl. builder() makes the default one, for a config without
 * settings. It is also the base of a collection's grid, list and flow settings, which carry the
 * collection's scroll options.
 */
package unnamed;

public abstract class LayoutSettings {
    /** The scroll options of the collection laid out with these settings (CollectionSpec's). */
    public ScrollOptions options;

    public static LayoutSettingsBuilder builder() {
        return new LayoutSettingsBuilder();
    }

    public void setOptions(ScrollOptions options) {
        this.options = options;
    }

    /** What the collection's list is laid out by: these settings, with the options set on them. */
    public LayoutSettings getLayout() {
        return this;
    }
}
