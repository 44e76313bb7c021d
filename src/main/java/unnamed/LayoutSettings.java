/*
 * The layout settings of an elements config (ElementsConfigImpl.layoutSettings): how many columns
 * a list of elements is laid out in and the width and height ratios of its items, as ViewSettings
 * reads them from a LayoutSettingsImpl. builder() makes the default one, for a config without
 * settings.
 */
package unnamed;

public abstract class LayoutSettings {
    public static LayoutSettingsBuilder builder() {
        return new LayoutSettingsBuilder();
    }
}
