/*
 * The model a section list controller loads: the bound panel section (proto).
 */
package unnamed;

public final class SectionModel {
    public final PanelSection proto;

    public SectionModel(PanelSection proto) {
        this.proto = proto;
    }
}
