/*
 * Whether the watch screen shows an engagement panel (ENGAGEMENT_PANEL) or not: the mode the
 * engagement panel state reports to its mode listener and the view controllers apply. The code
 * names these two modes; their order is the order it names them.
 */
package unnamed;

public enum PanelMode {
    ENGAGEMENT_PANEL,
    NON_ENGAGEMENT_PANEL
}
