/*
 * Holds two PanelTargets as a pair and passes null to the PanelTargetSpec constructor; neither
 * target is checked for null.
 */
package unnamed;

final class PanelTargetPair extends PanelTargetSpec {
    public final PanelTarget first;
    public final PanelTarget second;

    public PanelTargetPair(PanelTarget panelTarget1, PanelTarget panelTarget2) {
        super(null);
        this.first = panelTarget1;
        this.second = panelTarget2;
    }
}
