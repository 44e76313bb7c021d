/*
 * A panel content shown without the panel's bar: PanelLayoutUtils.bindPanel hides the bar for it.
 */
package unnamed;

public interface BarlessPanelContent extends PanelContent {
}
