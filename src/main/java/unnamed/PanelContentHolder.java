/*
 * Holds a panel's content, as PanelContentSource.current() gives it.
 */
package unnamed;

public interface PanelContentHolder {
    PanelContent content();
}
