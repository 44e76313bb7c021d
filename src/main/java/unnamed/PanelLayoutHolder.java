/*
 * What the engagement panel navigator lays its panels out in: the layout info of the panels' view.
 */
package unnamed;

public final class PanelLayoutHolder {
    public final PanelLayoutInfo layoutInfo;

    public PanelLayoutHolder(PanelLayoutInfo layoutInfo) {
        this.layoutInfo = layoutInfo;
    }
}
