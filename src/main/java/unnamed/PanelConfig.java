/*
 * The config of an engagement panel (its ListContent is made with it). mode is the panel layout
 * mode PanelLayoutUtils reads (3 lets a tablet or landscape layout apply); 0 until set.
 */
package unnamed;

public final class PanelConfig {
    public static int mode;
}
