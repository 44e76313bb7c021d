/*
 * The slot table of a root table (RootTable.getSlot), SlotTable its flat view; no file reads
 * anything from it.
 */
package unnamed;

public interface SlotView extends HasUpbMessage {
}
