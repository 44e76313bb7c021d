/*
 * The layout of an engagement panel that opens horizontally, beside the video, in landscape.
 */
package unnamed;

public final class LandscapeHorizontalPanelLayout extends PanelLayout {
    public LandscapeHorizontalPanelLayout(PanelLayoutInfo layoutInfo) {
        super(layoutInfo, null);
    }
}
