/*
 * The state of a panel's sheet that the panel's inset handling reads: whether the sheet is
 * collapsed (then its content takes no bottom inset).
 */
package unnamed;

public interface PanelSheetState {
    boolean isCollapsed();
}
