/*
 * Where a panel's content comes from: current() gives the holder of the content shown now
 * (PanelFromHolderSupplier asks it on each get).
 */
package unnamed;

public interface PanelContentSource {
    PanelContentHolder current();
}
