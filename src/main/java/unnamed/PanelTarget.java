package unnamed;

/**
 * The panel a panel command targets: the panel's id (present when bit 2 of bitField is set) and
 * its type number (read through PanelTypes.fromValue). An unset target is DEFAULT_INSTANCE.
 */
public final class PanelTarget {
    public static final PanelTarget DEFAULT_INSTANCE = new PanelTarget();
    public int bitField;
    public String panelId = "";
    public int panelType;
}
