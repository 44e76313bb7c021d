/*
 * The model of an engagement panel that a section view shows in: whether the panel is skippable
 * (given at creation) and the header the view derives from its section (setHeader; null clears it).
 */
package unnamed;

public final class PanelModel implements PanelDescriptor {
    public final boolean skippable;
    public PanelHeader header;

    public PanelModel(boolean skippable) {
        this.skippable = skippable;
    }

    @Override
    public boolean isSkippable() {
        return this.skippable;
    }

    public void setHeader(PanelHeader header) {
        this.header = header;
    }
}
