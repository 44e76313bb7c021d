/*
 * How an engagement panel opens in landscape. The code names only the horizontal style (the panel
 * beside the video, which PanelLayoutSelector gives its own layout); a panel without a style
 * returns null.
 */
package unnamed;

public enum PanelStyle {
    LANDSCAPE_PANEL_OPEN_STYLE_HORIZONTAL
}
