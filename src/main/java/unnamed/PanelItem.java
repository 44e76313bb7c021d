/*
 * An item of an engagement panel's content: its display mode (2: an item that may be skipped) and
 * its interaction, null when it has none.
 */
package unnamed;

public interface PanelItem {
    int getDisplayMode();

    PanelInteraction getInteraction();
}
